/*
 * Hosts four tab pages (themes, icons, wallpapers, settings) in a ViewPager2 with swiping turned
 * off, so the bottom-bar listeners and selectTab handle page changes and highlighting. setupViews
 * builds the pager, wires the bar, and creates the no-internet dialog. onResume then reuses that
 * dialog for its connectivity checks, shows the rating dialog at most once per instance, and loads
 * the banner and interstitial ads depending on remote-config flags and premium status. The
 * wifiDialog and canShowRateDialog fields carry state from setup into each resume.
 */
package com.lordanor.wallpaper.melvovik.ui.component.main

import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.binding.ActivityMainBaseBinding
import app.dialog.NoInternetDialog
import app.icon.actions.IconFragment
import app.icon.actions.SettingsFragment
import app.icon.actions.ThemesFragment
import app.icon.actions.WallpaperFragment
import app.rating.ConnectionLiveData
import app.rating.PrefsUtils
import app.rating.applySavedLanguage
import app.rating.getPref
import app.rating.showRatingDialog
import adcallback.AdCallback
import app.activity.InjectableActivity
import core.IconClickListener
import core.PageChangeCallback
import core.SettingClickListener
import core.ThemeClickListener
import core.WallpaperClickListener
import adapter.ViewPagerMainAdapter
import ads.AdLoader
import ads.reward.AdManager
import ads.reward.InterstitialAdCallback
import appads.PrefsUtil
import billing.PremiumChecker
import com.lordanor.wallpaper.melvovik.R
import com.lordanor.wallpaper.melvovik.ui.component.iap.IapActivity
import com.lordanor.wallpaper.melvovik.ui.component.main.fragment.view_model.PagingViewModel
import com.lordanor.wallpaper.melvovik.utils.Pref
import utils.isNetworkAvailable
import app.extensions.setOnSafeClick

class MainActivity : InjectableActivity<ActivityMainBaseBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_main

    override fun setupViews() {
        // Stores the starting page in the shared Pref object, so code reading currentPagingId sees
        // the themes page (0) first.
        Pref.currentPagingId = INITIAL_PAGE

        // Disable ViewPager2 swipe
        binding.viewPager.isUserInputEnabled = false

        // Load paging labels
        pagingViewModel.loadPagingLabels()
        // The pager is built only while the fragment manager is alive. Otherwise the lateinit
        // adapter and fragment fields stay unset, and reading them would throw
        // UninitializedPropertyAccessException.
        if (!supportFragmentManager.isDestroyed) {
            viewPagerMainAdapter = ViewPagerMainAdapter(supportFragmentManager, lifecycle)
            themeFragment = ThemesFragment()
            iconFragment = IconFragment()
            wallpaperFragment = WallpaperFragment()
            // Insertion order fixes the page positions: 0 themes, 1 icons, 2 wallpapers, 3
            // settings. These match the cases in selectTab.
            viewPagerMainAdapter.addFragment(themeFragment)
            viewPagerMainAdapter.addFragment(iconFragment)
            viewPagerMainAdapter.addFragment(wallpaperFragment)
            viewPagerMainAdapter.addFragment(SettingsFragment())

            binding.viewPager.adapter = viewPagerMainAdapter

            // With four pages and a limit of 3, every page is within reach of any current
            // position, so all four fragments stay created while switching.
            binding.viewPager.offscreenPageLimit = 3
            binding.viewPager.isUserInputEnabled = false
            binding.viewPager.registerOnPageChangeCallback(PageChangeCallback(this))
        }

        // Select the theme tab on start (position 0)
        selectTab(0)

        // With user input disabled on the pager, gestures cannot change pages, so page changes
        // come from code such as these bar listeners, each given this activity.
        binding.llTheme.setOnSafeClick(ThemeClickListener(this))

        binding.llIcon.setOnSafeClick(IconClickListener(this))

        binding.llWallpaper.setOnSafeClick(WallpaperClickListener(this))


        binding.llSetting.setOnSafeClick(SettingClickListener(this))
        // The dialog's action retries loading the paging labels once a network is available;
        // otherwise it opens the system Wi-Fi settings screen.
        wifiDialog = NoInternetDialog(this) {
            if (isNetworkAvailable()) {
                pagingViewModel.loadPagingLabels()
            } else {
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
        }

        // isShowing == false evaluates false when wifiDialog is null, so the dialog is shown only
        // if it exists and is hidden.
        if (!isNetworkAvailable() && wifiDialog?.isShowing == false) {
            wifiDialog?.show()
        }
        PrefsUtils.putPref("IS_START_MAIN", true, prefs)
    }

    private lateinit var viewPagerMainAdapter: ViewPagerMainAdapter
    /**
     * Created in setupViews and shared with the connectivity observer and checks in onResume;
     * while it is null, the ?. calls do nothing.
     */
    private var wifiDialog: NoInternetDialog? = null

    private lateinit var themeFragment: ThemesFragment
    private lateinit var iconFragment: IconFragment
    private lateinit var wallpaperFragment: WallpaperFragment
    private val pagingViewModel: PagingViewModel by viewModels()

    override fun setupIapButton() {
        binding.toolbarInclude.imvIap.setOnSafeClick {
            startActivity(
                Intent(this, IapActivity::class.java)
            )
        }
    }

    /**
     * The gradient runs diagonally from (0,0) to (text width, text size). For example, text 120px
     * wide at 40px size spans (0,0) to (120,40). The five colours are spread evenly because
     * positions are null, and CLAMP repeats the edge colours beyond that box. With a shader set,
     * the paint's colour supplies only alpha, so the opaque white keeps the gradient fully
     * visible.
     */
    fun applyGradientText(view: TextView, text: String) {
        val paint = view.paint
        val textWidth = paint.measureText(text)
        val textHeight = view.textSize

        val gradient = LinearGradient(
            0f, 0f, textWidth, textHeight,
            intArrayOf(
                Color.parseColor("#85EAFF"),
                Color.parseColor("#F8A5FF"),
                Color.parseColor("#D480FE"),
                Color.parseColor("#FDD15A"),
                Color.parseColor("#FDD15A")
            ),
            null,
            Shader.TileMode.CLAMP
        )

        view.paint.shader = gradient
        view.setTextColor(ContextCompat.getColor(this, R.color.white))
    }

    /**
     * Every call first resets all four tabs to grey text and unselected icons and sets the title
     * to theme_icon, then highlights only the given position. Position 0 keeps the theme_icon
     * title, and a value outside 0..3 leaves every tab unselected. Clearing each shader is needed
     * because a gradient from an earlier selection would otherwise stay on that label.
     */
    fun selectTab(position: Int) {
        applySavedLanguage(this)
        binding.tvTheme.paint.shader = null
        binding.tvIcon.paint.shader = null
        binding.tvWallpaper.paint.shader = null
        binding.tvSetting.paint.shader = null

        binding.tvTheme.setTextColor(ContextCompat.getColor(this, R.color.color_AFAFAF))
        binding.tvIcon.setTextColor(ContextCompat.getColor(this, R.color.color_AFAFAF))
        binding.tvWallpaper.setTextColor(ContextCompat.getColor(this, R.color.color_AFAFAF))
        binding.tvSetting.setTextColor(ContextCompat.getColor(this, R.color.color_AFAFAF))

        binding.imvTheme.setImageResource(R.drawable.ic_theme_un)
        binding.imvIcon.setImageResource(R.drawable.ic_icon_un)
        binding.imvWallpaper.setImageResource(R.drawable.ic_wallpaper_un)
        binding.imvSetting.setImageResource(R.drawable.ic_setting_un)
        binding.toolbarInclude.tvTitle.setText(getString(R.string.theme_icon))


        when (position) {
            0 -> {
                applyGradientText(binding.tvTheme, binding.tvTheme.text.toString())
                binding.imvTheme.setImageResource(R.drawable.ic_theme_select)
            }

            1 -> {
                applyGradientText(binding.tvIcon, binding.tvIcon.text.toString())
                binding.imvIcon.setImageResource(R.drawable.ic_icon_select)
                binding.toolbarInclude.tvTitle.setText(getString(R.string.icon))
            }

            2 -> {
                applyGradientText(binding.tvWallpaper, binding.tvWallpaper.text.toString())
                binding.imvWallpaper.setImageResource(R.drawable.ic_wallpaper_select)
                binding.toolbarInclude.tvTitle.setText(getString(R.string.wallpaper))
            }

            3 -> {
                applyGradientText(binding.tvSetting, binding.tvSetting.text.toString())
                binding.imvSetting.setImageResource(R.drawable.ic_setting_select)
                binding.toolbarInclude.tvTitle.setText(getString(R.string.setting))
            }
        }
    }

    /**
     * Limits the rating dialog to once per activity instance, even if IS_CAN_RATE is set again
     * before a later resume.
     */
    private var canShowRateDialog = true

    /** One for the activity: its observer, added on the first resume, lasts until destroy. */
    private val connectionLiveData by lazy { ConnectionLiveData(this) }
    override fun onResume() {
        super.onResume()
        PrefsUtils.putPref("BACK_TO_WALLPAPER", false, prefs)

        // Observe network connectivity changes

        pagingViewModel.loadingLiveData.value = isNetworkAvailable()

        // The hasObservers guard stops each resume from adding another observer. Because the
        // observer is bound to this activity's lifecycle, it stops receiving updates when the
        // activity is destroyed.
        if (!connectionLiveData.hasObservers()) connectionLiveData.observe(this, Observer { isConnected ->
            if (!isConnected && wifiDialog?.isShowing == false) {
                // Show dialog if not connected
                wifiDialog?.show()
            } else if (isConnected) {
                wifiDialog?.dismiss()
            }
        })

        // Repeats the setupViews check on every resume, so returning to the activity while offline
        // shows the dialog again.
        if (!isNetworkAvailable() && wifiDialog?.isShowing == false) {
            wifiDialog?.show()
        }

        // The flag is read here and then cleared on every resume, so a stored true triggers at
        // most one dialog attempt.
        val canRate = prefs.getPref<Boolean>("IS_CAN_RATE", false)
        if (canRate == true && canShowRateDialog) {
            canShowRateDialog = false
            showRatingDialog(this)
        }

        PrefsUtils.putPref("IS_CAN_RATE", false, prefs)
        if (isNetworkAvailable()) {
            if (isNetworkAvailable()) {
                // The banner flag counts as enabled until remote config is ready
                val showBanner = try {
                    if (!PrefsUtil.enabled) {
                        true
                    } else {
                        PrefsUtil.remoteConfig.getBoolean("banner_home_new")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
                if (showBanner) {
                    // Clearing the frame before inflating stops repeated resumes from stacking
                    // banner layouts inside contentFrame.
                    binding.contentFrame.removeAllViews()
                    val layout =
                        LayoutInflater.from(this).inflate(R.layout.layout_banner_control, null)
                    binding.contentFrame.addView(layout)
                    AdLoader.getInstance().showBanner(
                        this, "BANNER_HOME_AD_UNIT_ID", AdCallback()
                    )
                } else {
                    binding.contentFrame.removeAllViews()
                }
            } else {
                binding.contentFrame.removeAllViews()
            }
        }
        Pref.isOpenApp = true
        PrefsUtils.putPref("OPEN_APP", true, PrefsUtils.getPrefs(this))
        // An interstitial is requested only when AdManager holds none. The flag defaults to true
        // when remote config is disabled, becomes false on an exception, and premium users never
        // trigger a load.
        if (AdManager.interstitialAd == null) {
            var canShow = true
            try {
                if (PrefsUtil.enabled) {
                    canShow = PrefsUtil.remoteConfig.getBoolean("inter_theme_icon_wallpaper_new")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                canShow = false
            }
            if (canShow) {
                if (!PremiumChecker.getInstance().isPremium()) {
                    AdLoader.getInstance().loadInterstitial(
                        this,
                        "INTERSTITIAL_AD_UNIT_ID",
                        InterstitialAdCallback()
                    )
                }
            }
        }
        // Re-evaluated on each resume, so the purchase button disappears after the premium check
        // starts returning true.
        binding.toolbarInclude.imvIap.visibility =
            if (PremiumChecker.getInstance().isPremium()) View.GONE else View.VISIBLE
    }

    companion object {
        const val INITIAL_PAGE = 0
    }
}
