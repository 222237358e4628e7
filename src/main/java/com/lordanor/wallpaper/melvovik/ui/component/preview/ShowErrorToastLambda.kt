package com.lordanor.wallpaper.melvovik.ui.component.preview

import android.widget.Toast

import com.lordanor.wallpaper.melvovik.R

/**
 * Last callback given to RewardedAdHelper.show; shows a short try-again toast.
 */
internal class ShowErrorToastLambda(
    private val activity: PreviewNewActivity,
) : () -> Unit {
    override fun invoke() {
        Toast
            .makeText(
                activity,
                activity.getString(R.string.error_try_again),
                Toast.LENGTH_SHORT,
            )
            .show()
    }
}
