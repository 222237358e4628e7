/*
 * Shows a confirmation screen after a theme is applied, with the wallpaper image loaded by Glide.
 * It also sets two preference flags. Opening the screen marks the unlock as successful. Every way
 * out of the screen goes through onBackPressed, which records that the user is returning to the
 * wallpaper.
 */
package com.lordanor.wallpaper.melvovik.ui.component.apply_theme_success

import android.util.Log
import android.view.View
import com.bumptech.glide.Glide
import com.lordanor.wallpaper.melvovik.R
import com.lordanor.wallpaper.melvovik.ui.component.iap.IapActivity
import com.lordanor.wallpaper.melvovik.ui.component.iap.launchInAppPurchaseInfo
import app.binding.RoundedImageBaseBinding
import app.extensions.gone
import app.extensions.onSafeClick
import app.rating.put
import app.rating.setupScreen
import app.ui.BaseBindingActivity
import kotlin.text.startsWith

class ApplyThemeSuccessActivity : BaseBindingActivity<RoundedImageBaseBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_apply_theme_success
    }

    override fun initViews() {
        binding.includedToolBar.apply {
            imvClose.visibility = View.VISIBLE
            imvIap.gone()
            tvTitle.text = getString(R.string.apply_theme)
        }

        setupScreen(this)
        // This is written each time initViews runs, so reopening the screen sets the flag to true
        // again.
        prefs.put("IS_UNLOCK_SUCCESS", true)

        // Only a value that starts with "https" is loaded as a full URL. Any other value is
        // treated as a path and appended to the template base URL, for example "a/b.png" becomes
        // ".../Template/a/b.png".
        if (intent.getStringExtra("PATH_WALLPAPER")?.startsWith("https") == true) {
            Glide.with(this)
                .load(intent.getStringExtra("PATH_WALLPAPER").toString())
                .into(binding.roundedImage)
        } else {
            Glide.with(this)
                .load("https://assets.example/Template/${intent.getStringExtra("PATH_WALLPAPER")}")
                .into(binding.roundedImage)
        }
        binding.includedToolBar.imvIap.setOnClickListener {
            launchInAppPurchaseInfo(IapActivity.DEFAULT_POSITION)
        }
    }

    override fun setupListeners() {
        binding.includedToolBar.imvClose.onSafeClick {
            onBackPressed()
        }
        // The close icon and this button both call onBackPressed, so the BACK_TO_WALLPAPER flag is
        // set whichever one is used.
        binding.btnBackApply.onSafeClick {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The flag is written after super.onBackPressed, and then finish closes the activity.
        prefs.put("BACK_TO_WALLPAPER", true)
        finish()
    }

    override fun onResume() {
        super.onResume()
        Log.e("TAG", "onResume: ActivityApplyThemeSuccessBinding")
    }
}
