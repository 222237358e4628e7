package com.lordanor.wallpaper.melvovik.ui.component.preview

/**
 * Empty right callback passed to DialogCallbackHelper.show.
 */
internal object NoOpRightCallback : () -> Unit {
    override fun invoke() {}
}
