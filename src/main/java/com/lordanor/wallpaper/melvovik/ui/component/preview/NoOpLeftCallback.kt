package com.lordanor.wallpaper.melvovik.ui.component.preview

/**
 * Empty left callback passed to RewardedAdHelper.show.
 */
internal object NoOpLeftCallback : () -> Unit {
    override fun invoke() {}
}
