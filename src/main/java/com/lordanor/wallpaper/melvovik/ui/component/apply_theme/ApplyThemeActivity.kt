/*
 * Hosts a two-page pager, wallpaper then icon, over one shared ApplyThemeViewModel that the pages
 * reach through getViewModel. initView loads the theme and type label from the launching intent
 * into the view model, builds the pager and tabs, registers a receiver and shows a banner. When a
 * shortcut-added broadcast arrives, the receiver shows a dialog, reposts the theme it carries,
 * flags the theme name in preferences and logs an event. On back, the page index read at start is
 * returned as the activity result.
 */
package com.lordanor.wallpaper.melvovik.ui.component.apply_theme

import adapter.ViewPagerMainAdapter
import ads.reward.AdManager
import utils.NetworkUtils
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import app.ui.BaseBindingActivity
import app.binding.ApplyThemeBaseBinding
import bundle.BundleBuilder
import com.lordanor.wallpaper.melvovik.R
import com.lordanor.wallpaper.melvovik.ui.component.apply_theme.view_model.ApplyThemeViewModel
import com.lordanor.wallpaper.melvovik.ui.component.iap.IapActivity
import com.google.android.material.tabs.TabLayoutMediator
import app.rating.Analytics
import app.rating.PrefsUtils.putPref
import app.dialog.UpdateSuccessDialog
import app.extensions.hide
import app.extensions.onClick
import app.extensions.show
import app.lormetro.ApplyIconFragment
import app.lormetro.WallpaperApplyFragment
import app.theme.model.DataThemeModelLocal
import utils.isConnected

class ApplyThemeActivity : BaseBindingActivity<ApplyThemeBaseBinding>() {
    companion object {
        const val INITIAL_PAGE = 0

        /**
         * Gives the pager's fragments this activity's view model; the first call creates it and
         * later calls return the same instance.
         */
        fun getViewModel(activity: ApplyThemeActivity): ApplyThemeViewModel {
            return activity.viewModelLazy.value
        }
    }

    private lateinit var viewPagerAdapter: ViewPagerMainAdapter
    private var currentPage = 0
    /**
     * Scoped to this activity's viewModelStore, so the instance survives configuration changes and
     * is shared by both pages.
     */
    private val viewModelLazy = ViewModelLazy(
        ApplyThemeViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = { defaultViewModelProviderFactory },
        extrasProducer = { defaultViewModelCreationExtras }
    )

    private val wallpaperFragment = WallpaperApplyFragment()
    private val iconFragment = ApplyIconFragment()
    /**
     * Order must match the addFragment calls: position 0 is titled wallpaper and position 1 icon,
     * because the tab mediator indexes this array by page position.
     */
    private val pageTitles = intArrayOf(
        R.string.wallpaper,
        R.string.icon
    )

    override fun getLayoutId(): Int {
        return R.layout.activity_apply_theme
    }

    override fun initView() {
        AdManager.init(this)
        binding.toolBarBinding.imvClose.show()
        getViewModel(this).apply {
            // From API 33 the typed getParcelableExtra is used, and below it the untyped call plus
            // a cast; a missing extra skips postThemeLocal.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("THEME_LOCAL", DataThemeModelLocal::class.java)
                    ?.let { postThemeLocal(this@ApplyThemeActivity, it) }
            } else {
                @Suppress("DEPRECATION")
                (intent.getParcelableExtra("THEME_LOCAL") as DataThemeModelLocal?)
                    ?.let { postThemeLocal(this@ApplyThemeActivity, it) }
            }
            // A missing label is passed as an empty string, so setTypeLabel never receives null.
            setTypeLabel(intent.getStringExtra("TYPE_LABEL") ?: "")
        }

        if (!supportFragmentManager.isDestroyed) {
            viewPagerAdapter =
                ViewPagerMainAdapter(supportFragmentManager, lifecycle).apply {
                    addFragment(wallpaperFragment)
                    addFragment(iconFragment)
                }

            binding.viewPager.apply {
                adapter = viewPagerAdapter
                // With only two pages, a limit of 2 keeps both fragments alive while the user
                // swipes.
                offscreenPageLimit = 2
                isUserInputEnabled = true
                setCurrentItem(INITIAL_PAGE, true)
            }
            // Attached after the adapter is set, since the mediator needs an adapter to build one
            // tab per page.
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = getString(pageTitles[position])
            }.attach()
        } else {
            Log.e("TAG", "setUpViewPager: err ")
        }

        val intentFilter = IntentFilter("general.intent.action.SHORTCUT_ADDED")
        intentFilter.addAction("general.intent.action.SHORTCUT_ADDED")
        // Not exported, so broadcasts from other apps are not delivered; this registration is
        // paired with the unregister in onDestroy.
        ContextCompat.registerReceiver(
            this,
            shortcutReceiver,
            intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // Read here and returned unchanged by onBackPressed, with 0 when the caller passed
        // nothing.
        currentPage = intent.getIntExtra("CURRENT_PAGE", 0)
        // Without a connection the banner container is hidden instead of loading an ad.
        if (isConnected) {
            AdManager.showBanner(this,binding.frBanner, NetworkUtils.adUnitId())
        } else {

            binding.frBanner.hide()
        }
    }

    override fun setupListeners() {
        binding.toolBarBinding.imvClose.onClick {
            onBackPressed()
        }
        binding.toolBarBinding.imvIap.onClick {
            startActivity(
                Intent(
                    this@ApplyThemeActivity,
                    IapActivity::class.java
                )
            )
        }
    }

    override fun onBackPressed() {
        // The result has to be set before the activity finishes, or it is not delivered
        intent.putExtra("CURRENT_PAGE", currentPage)
        setResult(RESULT_OK, intent)
        super.onBackPressed()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration made in initView, so the receiver does not outlive the activity.
        unregisterReceiver(shortcutReceiver)
    }

    private val shortcutReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "general.intent.action.SHORTCUT_ADDED") {
                // Every value below comes from the broadcast's own intent, not the activity's
                // launching intent.
                UpdateSuccessDialog(context).show()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra("THEME_LOCAL", DataThemeModelLocal::class.java)
                        ?.let { getViewModel(this@ApplyThemeActivity).postThemeLocal(this@ApplyThemeActivity,it) }
                } else {
                    (@Suppress("DEPRECATION")
                    (intent.getParcelableExtra("THEME_LOCAL") as DataThemeModelLocal?))
                        ?.let { getViewModel(this@ApplyThemeActivity).postThemeLocal(this@ApplyThemeActivity,it) }
                }
                // Stores true under the broadcast's theme name, marking that theme as set.
                putPref(
                    intent.getStringExtra("NAME_THEME").toString(), true, getPrefs()
                )

                // The event name joins the broadcast's TYPE_LABEL with a suffix, so a label
                // "Anime" logs "Anime_Set_Icon".
                Analytics.logEvent(
                    BundleBuilder.build(intent.getStringExtra("NAME_THEME").orEmpty()),
                    "${intent.getStringExtra("TYPE_LABEL")}_Set_Icon"
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is reset to false on resume, so it only matters until this screen next resumes.
        if (getPrefs().getBoolean("BACK_TO_WALLPAPER", false)){
            putPref("BACK_TO_WALLPAPER", false, getPrefs())
        }
    }
}
