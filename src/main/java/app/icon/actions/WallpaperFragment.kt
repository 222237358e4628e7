/*
 * Shows a strip of labels and a paged wallpaper grid, and sends a tapped wallpaper to a preview
 * screen, an unlock dialog or an interstitial ad first. Labels arrive through the activity-shared
 * view model's LiveData. Each new value there restarts a collection that feeds the label adapter
 * through WallpaperEmitter. The grid is fed by a coroutine that collects the view model's paging
 * flow for one label. The two Job fields let every reload or label change cancel the previous
 * collection before launching its replacement. initViews has to run before initListeners, because
 * the listeners are set through the nullable adapters and would be silently skipped while those
 * are still null.
 */
package app.icon.actions

import android.annotation.SuppressLint
import android.content.Intent
import android.provider.Settings
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import ads.AdLoader
import app.binding.FragmentWallpaperBaseBinding
import app.dialog.DiscountIapDialog
import app.dialog.NoInternetDialog
import app.dialog.UnlockIconDialog
import logging.Logger
import billing.PremiumChecker
import app.rating.Analytics
import app.theme.model.LabelModel
import app.theme.model.ThemeInfo
import app.ui.BindingFragment
import utils.isConnected
import app.extensions.gone
import app.extensions.onClick
import app.extensions.show
import com.lordanor.wallpaper.melvovik.R
import com.lordanor.wallpaper.melvovik.app.GlobalApp
import com.lordanor.wallpaper.melvovik.ui.component.main.fragment.view_model.PagingViewModel
import com.lordanor.wallpaper.melvovik.ui.component.preview.PreviewActivity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ads.reward.AdManager
import ui.gallery.LabelAdapter
import ui.gallery.WallpaperAdapter

class WallpaperFragment : BindingFragment<FragmentWallpaperBaseBinding>() {
    private var labelAdapter: LabelAdapter? = null
    var wallpaperAdapter: WallpaperAdapter? = null
    private var noNetworkDialog: NoInternetDialog? = null

    /**
     * Scoped to the host activity, so other fragments of that activity share the same
     * PagingViewModel instance and its loaded labels.
     */
    private val viewModel: PagingViewModel by activityViewModels()
    /**
     * Passed to the preview as TYPE_LABEL; an empty label from the adapter is stored as "All".
     */
    private var selectedLabel: String = "All"

    /** The running collections of the wallpaper list and of the labels; a new one replaces the last. */
    private var wallpapersJob: Job? = null
    private var labelsJob: Job? = null

    override fun getLayoutResId(): Int = R.layout.fragment_wallpaper

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        binding.adLayout.show()
        labelAdapter = LabelAdapter()
        wallpaperAdapter = WallpaperAdapter()
        binding.topList.adapter = labelAdapter
        binding.wallpaperList.adapter = wallpaperAdapter
        // The empty label asks for the unfiltered list; an error in the flow is only logged, which
        // ends this collection and leaves the grid as it was.
        wallpapersJob = lifecycleScope.launch {
            getPagingViewModel().getPagingFlowByLabel("")
                .catch { e -> Logger.instance.log("catch: $e") }
                .collect { pagingData ->
                    Logger.instance.log("getFullWallpaper: $pagingData")
                    wallpaperAdapter?.submitData(pagingData)
                }
        }
        // Premium users never see the animated promo view.
        if (PremiumChecker.getInstance().isPremium)
            binding.lottieView.gone()

        activity?.let {
            DiscountIapDialog(it) { }
            // The dialog's action opens the system Wi-Fi settings screen.
            noNetworkDialog = NoInternetDialog(it) {
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
        }
    }

    override fun initData() {
        // Observing with viewLifecycleOwner stops updates when the view is destroyed; every new
        // value also ends the swipe-refresh spinner.
        viewModel.pagingLabelLiveData.observe(viewLifecycleOwner) { pagingData ->
            binding.swipeRefresh.setRefreshing(false)
            // Cancelling first keeps a single collector feeding the label adapter.
            labelsJob?.cancel()
            labelsJob = lifecycleScope.launch {
                pagingData.collect(WallpaperEmitter(this@WallpaperFragment))
            }
        }
    }

    override fun initListeners() {
        binding.swipeRefresh.setOnRefreshListener { reloadWallpapers() }
        binding.lottieView.onClick {
            Analytics.logEvent(null, "Home_Click_Gif")
        }
        labelAdapter?.onLabelSelected = { position, item ->
            activity?.let {
                // Being offline only shows the dialog; the label change below still goes ahead.
                if (!it.isConnected) {
                    noNetworkDialog?.show()
                }
            }
            selectedLabel = if (item == "") "All" else item
            Analytics.logEvent(null, "Wallpaper_Click_${item}")
            labelAdapter?.setSelectedPosition(position)
            wallpapersJob?.cancel()
            wallpapersJob = lifecycleScope.launch { loadLabelWallpapers(this@WallpaperFragment, item) }
        }

        // Four cases, checked in order: offline shows the network dialog; a premium wallpaper for
        // a non-premium user shows the unlock dialog; other non-premium taps may show an
        // interstitial first; premium users open the preview directly.
        wallpaperAdapter?.onWallpaperClick = { data ->
            activity?.let { activity ->
                if (!activity.isConnected) {
                    noNetworkDialog?.show()
                } else if (data.premium == true && !PremiumChecker.getInstance().isPremium) {
                    val titleDialog = activity.getString(R.string.unlock_wallpaper)
                    val desDialog = activity.getString(R.string.you_need_to_watch_ads_to_unlock_all_your_nthis_premium_icon)
                    val unlockIconDialog = UnlockIconDialog(
                        activity,
                        WatchAdsCallback(activity, this, data),
                        titleDialog,
                        desDialog
                    )
                    unlockIconDialog.show()
                } else if (!PremiumChecker.getInstance().isPremium) {
                    // This app-wide flag lets exactly one tap skip the interstitial, after which
                    // it is cleared.
                    if (GlobalApp.instance.skipFirstInterstitial) {
                        GlobalApp.instance.skipFirstInterstitial = false
                        openPreview(data)
                    } else {
                        // With no ad loaded or ready, the preview opens at once rather than
                        // blocking the tap.
                        if (AdManager.interstitialAd != null && AdManager.isAdReady()) {
                            AdLoader.getInstance()
                                .showInterstitial(
                                    activity,
                                    AdManager.interstitialAd,
                                    AdShownCallback(this, data)
                                )
                        } else {
                            openPreview(data)
                        }
                    }
                } else {
                    openPreview(data)
                }
            }
        }
    }

    fun getPagingViewModel(): PagingViewModel {
        return viewModel
    }

    private fun reloadWallpapers() {
        // Reloading labels makes the LiveData emit again, which restarts the label collection in
        // initData.
        viewModel.loadPagingLabels()
        wallpapersJob?.cancel()
        wallpapersJob = lifecycleScope.launch {
            getPagingViewModel().getPagingFlowByLabel("")
                .catch { e -> Logger.instance.log("catch: $e") }
                .collect { pagingData ->
                    Logger.instance.log("getFullWallpaper: $pagingData")
                    wallpaperAdapter?.submitData(pagingData)
                }
        }
    }

    fun openPreview(imageData: ThemeInfo) {
        // Requests the next interstitial now, so one may be ready by the following tap.
        AdManager.loadInterstitial()
        activity?.let { act ->
            val extras = bundleOf(
                "WALLPAPER_MODEL" to imageData,
                "TYPE_PREVIEW" to "TYPE_WALLPAPER",
                "TYPE_LABEL" to selectedLabel
            )

            val intent = Intent(act, PreviewActivity::class.java).apply {
                putExtra(
                    "key_tracking_screen_from",
                    act::class.java.simpleName
                )
                putExtras(extras)
            }

            act.startActivity(intent)
            // Must follow startActivity so the slide animation applies to this transition.
            act.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    // Submits label paging data and selects the first label again.
    private class WallpaperEmitter(
        private val fragment: WallpaperFragment
    ) : FlowCollector<PagingData<LabelModel>> {
        override suspend fun emit(pagingData: PagingData<LabelModel>) {
            fragment.labelAdapter?.submitData(pagingData)
            fragment.labelAdapter?.setSelectedPosition(0)
        }
    }

    companion object {
        const val defaultPage = 0
    }
}
