/*
 * initView reads the tapped theme from the intent. It fills the pager from PagingViewModel, or
 * with that theme alone, and keeps currentTheme in step with the selected page. Both buttons go
 * through loadTheme, which checks connectivity and premium before it runs either the unlock lambda
 * or the load lambda, each built around this activity. When theme details arrive in
 * themeDetailsLiveData, their icons go into iconModels and applyThemeNew starts as applyJob. When
 * the apply screen ends, resultLauncher clears applyLaunched and turns to the page it returned.
 */
package com.lordanor.wallpaper.melvovik.ui.component.preview

import ads.AdLoader
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.viewpager2.widget.ViewPager2
import app.activity.InjectableActivity
import app.binding.PagerBaseBinding
import app.dialog.DownloadingDialog
import app.dialog.NoInternetDialog
import app.dialog.UnlockIconDialog
import app.extensions.click
import app.extensions.hide
import app.extensions.show
import app.theme.model.ThemeItem
import billing.PremiumChecker
import com.lordanor.wallpaper.melvovik.R
import com.lordanor.wallpaper.melvovik.data.network.model.IconModel
import com.lordanor.wallpaper.melvovik.ui.component.main.fragment.view_model.PagingViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ui.preview.AdLoadFailureHandler
import ui.preview.PreviewThemesAdapter
import utils.isConnected

/**
 * The swipeable theme preview. It pages through the themes of the label the home list showed,
 * starting at the tapped one, or shows the one downloaded theme. Download (or Apply) loads the
 * current theme's details and opens the apply screen with them; a premium theme is first unlocked
 * by a rewarded ad.
 */
class PreviewNewActivity : InjectableActivity<PagerBaseBinding>() {

    /**
     * This scoped view model provides both the paged theme list and the theme details that this
     * screen observes.
     */
    val pagingViewModel: PagingViewModel by viewModels()

    internal var loadingDialog: DownloadingDialog? = null
    private var noInternetDialog: NoInternetDialog? = null

    /**
     * This is the theme on the selected page, which starts as the intent's THEME_MODEL. If it is
     * null, loadTheme treats it as not premium and goes straight to loading.
     */
    var currentTheme: ThemeItem? = null
    var applyLaunched = false
    var iconModels: List<IconModel> = emptyList()
    /**
     * This holds the latest applyThemeNew coroutine. When new details arrive it is replaced, not
     * cancelled.
     */
    private var applyJob: Job? = null
    /**
     * This comes from IS_THEME_DOWNLOADED. It decides which button shows and whether the pager
     * holds currentTheme alone.
     */
    private var isThemeDownloaded = false

    private val themesAdapter = PreviewThemesAdapter()

    /** The apply screen hands back the page it was opened from, and the theme may be applied again. */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            applyLaunched = false
            // The pager goes to the returned CURRENT_PAGE, or stays on the current page if that
            // extra is missing. A result with no data leaves the pager untouched. Passing false
            // jumps without animation.
            result.data?.let { binding.pager.setCurrentItem(it.getIntExtra("CURRENT_PAGE", binding.pager.currentItem), false) }
        }

    override fun getLayoutId() = R.layout.activity_preview_new

    override fun initView() {
        // API 33 and up use the typed getParcelableExtra; older versions only have the untyped,
        // deprecated form.
        currentTheme = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("THEME_MODEL", ThemeItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("THEME_MODEL")
        }
        isThemeDownloaded = intent.getBooleanExtra("IS_THEME_DOWNLOADED", false)
        showButtons()

        binding.pager.adapter = themesAdapter
        // Once the list is in, the pager moves to the theme tapped on the home list, found by its
        // id: the home list's POSITION_ITEM is the one its row was last bound at, which a chip can
        // leave behind.
        var startId = currentTheme?.id
        // This runs after every page update. startId is cleared after the first jump, so later
        // loads don't pull the pager back. If the theme never turns up, each update searches
        // again.
        themesAdapter.addOnPagesUpdatedListener {
            // Placeholders are null and are skipped. For example, loaded ids [5, 9, 12] with
            // startId 9 give position 1.
            val startPosition = themesAdapter.snapshot().indexOfFirst { it != null && it.id == startId }
            if (startPosition >= 0) {
                binding.pager.setCurrentItem(startPosition, false)
                startId = null
            }
        }
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // peek reads the item without triggering a load. A null placeholder leaves
                // currentTheme unchanged.
                currentTheme = themesAdapter.peek(position) ?: return
                showButtons()
            }
        })
        lifecycleScope.launch {
            if (isThemeDownloaded) {
                // listOfNotNull gives an empty pager when the intent carried no theme.
                themesAdapter.submitData(PagingData.from(listOfNotNull(currentTheme)))
            } else {
                // The home list names all themes "All"; its list is the one of the empty label.
                val label = intent.getStringExtra("TYPE_LABEL") ?: ""
                // For example, a TYPE_LABEL of "All" or a missing extra both request the empty
                // label, while a label such as "abc" is passed on unchanged.
                pagingViewModel.getFilteredPagingFlow(false, 1, if (label == "All") "" else label, true)
                    .collect { themesAdapter.submitData(it) }
            }
        }

        // Cancelling stops the wait for the apply screen.
        loadingDialog = DownloadingDialog(this, this).apply {
            // When applyJob is still null, this cancel does nothing.
            setOnCancelListener { applyJob?.cancel() }
        }
        noInternetDialog = NoInternetDialog(this) {
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
    }

    /** A downloaded theme offers Apply, any other Download. */
    private fun showButtons() {
        if (isThemeDownloaded) {
            binding.btnApply.show()
            binding.btnDownload.hide()
        } else {
            binding.btnApply.hide()
            binding.btnDownload.show()
        }
    }

    override fun observeViewModel() {
        pagingViewModel.themeDetailsLiveData.observe(this) { details ->
            iconModels = details.icons
            applyJob = lifecycleScope.launch { applyThemeNew(details) }
        }
    }

    override fun setupClickListeners() {
        binding.imageView.click { finish() }
        // Download and Apply differ only in the pair of lambdas they hand to loadTheme.
        binding.btnDownload.click { loadTheme(LoadPreviewWithCallbacksLambda(this), LoadPreviewPageLambda(this)) }
        binding.btnApply.click { loadTheme(ReloadPreviewWithCallbacksLambda(this), ReloadPreviewPageLambda(this)) }
    }

    /** Offline, the no-internet dialog shows; a premium theme for a user who is not premium is unlocked first. */
    private fun loadTheme(unlock: () -> Unit, load: () -> Unit) {
        if (!isConnected) {
            noInternetDialog?.show()
        } else if (currentTheme?.isPremium == true && !PremiumChecker.getInstance().isPremium) {
            // On this path the dialog receives the unlock lambda, and load is not called.
            UnlockIconDialog(this, unlock, getString(R.string.preview_unlock_theme), getString(R.string.preview_unlock_theme_text)).show()
        } else {
            load()
        }
    }

    /** The native ad below the pager; when it fails its frame is emptied. */
    override fun initAdsAndRemoteConfig() {
        AdLoader.getInstance().loadNativeAd(
            this, "ca-app-pub-0000000000000000/0000000010", 0,
            binding.firstFrame, binding.bannerBinding.rootView, AdLoadFailureHandler(this)
        )
    }
}
