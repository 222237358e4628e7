/*
 * A shared Int callback whose body is empty, so calls do nothing.
 */
package com.lordanor.wallpaper.melvovik.ui.component.preview

internal object IgnoreIntValueLambda : (Int) -> Unit {
    override fun invoke(p1: Int) {}
}
