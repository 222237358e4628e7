package com.lordanor.wallpaper.melvovik.ui.component.preview

/**
 * Empty right callback passed to RewardedAdHelper.show.
 */
internal object NoOpRightCallback : () -> Unit {
    override fun invoke() {}
}
