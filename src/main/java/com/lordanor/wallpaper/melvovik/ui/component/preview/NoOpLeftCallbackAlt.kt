/*
 * Does nothing; the reload path passes it as the first callback.
 */
package com.lordanor.wallpaper.melvovik.ui.component.preview

internal object NoOpLeftCallbackAlt : () -> Unit {
    override fun invoke() {}
}
