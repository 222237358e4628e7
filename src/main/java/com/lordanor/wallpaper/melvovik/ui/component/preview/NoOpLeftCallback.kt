package com.lordanor.wallpaper.melvovik.ui.component.preview

/**
 * Empty left callback passed to DialogCallbackHelper.show.
 */
internal object NoOpLeftCallback : () -> Unit {
    override fun invoke() {}
}
