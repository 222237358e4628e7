/*
 * Shows a two-column grid of themes filtered by a label chosen from a strip above it, with both
 * lists fed from paging flows in a PagingViewModel shared with the host activity. initViews
 * creates the adapters and starts an unfiltered themes collection, initData re-collects labels
 * each time the view model publishes a new label flow, and initListeners wires refresh, label
 * taps, inline native ads and theme clicks onto those adapters. Each reload of the grid cancels
 * the stored themes job before launching a new one, so one collection at a time feeds the theme
 * adapter. A theme click leads to the preview screen, with an interstitial in between depending on
 * network, premium status and an app-wide first-preview flag.
 */
package app.icon.actions

import ui.gallery.LabelAdapter
import ui.gallery.MixedAdapter
import ads.AdLoader
import ads.reward.AdManager
import appads.PrefsUtil
import android.annotation.SuppressLint
import android.content.Intent
import android.provider.Settings
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.BindingFragment
import app.binding.AbstractThemeListBinding
import com.lordanor.wallpaper.melvovik.R
import com.lordanor.wallpaper.melvovik.app.GlobalApp
import com.lordanor.wallpaper.melvovik.ui.component.main.fragment.view_model.PagingViewModel
import com.lordanor.wallpaper.melvovik.ui.component.preview.PreviewNewActivity
import app.dialog.DiscountIapDialog
import app.dialog.NoInternetDialog
import app.extensions.gone
import app.extensions.setOnSingleClick
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger
import app.theme.model.ThemeItem
import billing.PremiumChecker
import app.rating.Analytics
import utils.NetworkUtils

class ThemesFragment : BindingFragment<AbstractThemeListBinding>() {
    var labelAdapter: LabelAdapter? = null
    var themeAdapter: MixedAdapter? = null
    private var noInternetDialog: NoInternetDialog? = null
    val viewModel: PagingViewModel by activityViewModels()
    /**
     * "All" means no filter: it is turned back into the empty label when the grid is refreshed,
     * and is sent to the preview as the current label.
     */
    var selectedLabel: String = "All"

    /** The running collections of the theme grid and of the labels; a new one replaces the last. */
    private var themesJob: Job? = null
    private var labelsJob: Job? = null

    /**
     * Requests the next interstitial before navigating, so one may be ready by a later click; does
     * nothing while the fragment has no activity.
     */
    fun openPreview(themeModel: ThemeItem, position: Int, pageIndex: Int) {
        AdManager.loadInterstitial()
        val activity = activity
        if (activity != null) {
            val bundle = bundleOf(
                "THEME_MODEL" to themeModel,
                "TYPE_PREVIEW" to "TYPE_THEME",
                "TYPE_LABEL" to selectedLabel,
                "POSITION_ITEM" to position,
                "PAGE_INDEX" to pageIndex,
                "ITEM_POSITION_IN_PAGE" to themeModel
            )
            val intent = Intent(activity, PreviewNewActivity::class.java)
            // The preview is told which screen opened it through the hosting activity's simple
            // class name.
            intent.putExtra("key_tracking_screen_from", activity.javaClass.simpleName)
            intent.putExtras(bundle)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_themes

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        labelAdapter = LabelAdapter()
        themeAdapter = MixedAdapter(::onCompleteLoading)
        themesJob = lifecycleScope.launch {
            // The empty label loads all themes; refresh and label selection call the same method
            // with the same other arguments.
            viewModel.getFilteredPagingFlow(false, 1, "", true)
                .catch { Logger.d("catch: $it") }
                .collect { themeAdapter?.submitData(it) }
        }
        binding.rcvLabel.adapter = labelAdapter
        binding.rcvTheme.adapter = themeAdapter

        // With two spans a theme cell takes half a row; for example, two themes followed by an ad
        // fill one row with the themes and the next row with the ad alone.
        val manager = GridLayoutManager(requireContext(), 2)
        // Ad items (view type 2) take the full row
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                if (themeAdapter?.getItemViewType(position) == 2) 2 else 1
        }
        binding.rcvTheme.layoutManager = manager

        val activity = activity
        if (activity != null) {
            DiscountIapDialog(activity) {}
            // Kept in a field so the click handler can show it when offline; its action opens the
            // Wi-Fi settings screen.
            noInternetDialog = NoInternetDialog(activity) {
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
        }

        LayoutInflater.from(context).inflate(R.layout.shimmer_ads_small, null)
        // The banner container is removed only when the home banner is enabled and the user is
        // offline or premium.
        if (PrefsUtil.isShowBannerHome()) {
            if (!NetworkUtils.isNetworkAvailable(requireActivity()) || PremiumChecker.getInstance().isPremium) {
                binding.relayAds.gone()
            }
        }
    }

    override fun initData() {
        // Each emission is a whole new flow, so the previous labels collection is cancelled first;
        // a new flow also ends the refresh spinner.
        viewModel.pagingLabelLiveData.observe(viewLifecycleOwner) { flow ->
            binding.swipeRefresh.isRefreshing = false
            labelsJob?.cancel()
            labelsJob = lifecycleScope.launch {
                flow.collect { labelAdapter?.submitData(it) }
            }
        }
    }

    override fun initListeners() {
        // Refresh reloads the labels and the selected label's list ("All" is the empty label).
        binding.swipeRefresh.setOnRefreshListener {
            // This produces a new label flow, which the observer in initData collects and which
            // stops the spinner.
            viewModel.loadPagingLabels()
            themesJob?.cancel()
            themesJob = lifecycleScope.launch {
                viewModel.getFilteredPagingFlow(false, 1, if (selectedLabel == "All") "" else selectedLabel, true)
                    .catch { Logger.d("catch: $it") }
                    .collect {
                        Logger.d("getFilteredPagingFlow: $it")
                        themeAdapter?.submitData(it)
                    }
            }
        }

        binding.lottieIap.setOnSingleClick {
            Analytics.logEvent(null, "Home_Click_Gif")
        }

        // These callbacks are set through safe calls, so they are wired only if initViews has
        // already created the adapters.
        labelAdapter?.onLabelSelected = { position: Int, label: String ->
            activity?.let { NetworkUtils.isNetworkAvailable(it) }
            // An empty label stands for all themes
            selectedLabel = if (label == "") "All" else label
            Analytics.logEvent(null, "Home_Click_" + label)
            labelAdapter?.setSelectedPosition(position)
            themesJob?.cancel()
            themesJob = lifecycleScope.launch {
                viewModel.getFilteredPagingFlow(false, 1, label, true)
                    .catch { Logger.d("catch: $it") }
                    .collect { themeAdapter?.submitData(it) }
            }
        }

        // Called by the adapter for each ad slot; a native ad loads only when online, native home
        // ads are enabled and the user is not premium, otherwise the slot's container is emptied.
        themeAdapter?.onAdContainerReady = { frAds, shimmer ->
            if (NetworkUtils.isNetworkAvailable(requireActivity()) && PrefsUtil.isShowNativeHome() &&
                !PremiumChecker.getInstance().isPremium
            ) {
                AdLoader.getInstance().loadNativeAd(
                    requireActivity(),
                    "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                    R.layout.layout_native_small_home,
                    frAds,
                    shimmer,
                    FragmentThemeTask()
                )
            } else {
                frAds.removeAllViews()
            }
        }

        // Checks run in order: offline shows the dialog; premium opens the preview directly; the
        // first click after launch skips the ad and clears the flag; a ready interstitial is shown
        // with a ThemeApplyTask carrying this fragment and the click's theme, position and page
        // index; otherwise the preview opens at once.
        themeAdapter?.onThemeClick = { themeModel: ThemeItem, position: Int, pageIndex: Int, positionInPage: Int ->
            val activity = activity
            if (activity != null) {
                if (!NetworkUtils.isNetworkAvailable(activity)) {
                    noInternetDialog?.show()
                } else if (!PremiumChecker.getInstance().isPremium) {
                    // The first preview after launch opens without an interstitial
                    if (GlobalApp.getInstance().skipFirstInterstitial) {
                        GlobalApp.getInstance().skipFirstInterstitial = false
                        openPreview(themeModel, position, pageIndex)
                    } else if (AdManager.interstitialAd != null && AdManager.isAdReady()) {
                        AdLoader.getInstance().showInterstitial(
                            activity,
                            AdManager.interstitialAd,
                            ThemeApplyTask(this, themeModel, position, pageIndex)
                        )
                    } else {
                        openPreview(themeModel, position, pageIndex)
                    }
                } else {
                    openPreview(themeModel, position, pageIndex)
                }
            }
        }
    }

    /**
     * Given to MixedAdapter at construction as its completion callback; hides the progress bar.
     */
    private fun onCompleteLoading() {
        binding.progress.gone()
    }
}
