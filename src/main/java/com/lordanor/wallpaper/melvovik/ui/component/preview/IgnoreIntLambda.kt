/*
 * A single shared callback that takes an Int and ignores it.
 */
package com.lordanor.wallpaper.melvovik.ui.component.preview

internal object IgnoreIntLambda : (Int) -> Unit {
    override fun invoke(p1: Int) {}
}
