/*
 * Does nothing; the reload path passes it as the second callback.
 */
package com.lordanor.wallpaper.melvovik.ui.component.preview

internal object NoOpRightCallbackAlt : () -> Unit {
    override fun invoke() {}
}
