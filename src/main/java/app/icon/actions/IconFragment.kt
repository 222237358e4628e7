/*
 * Shows a list of labels and a paged list of icon groups, and sends a tap on a group to the
 * apply-icon screen, to an unlock dialog, or to an interstitial ad first. initViews creates both
 * adapters and starts the first group collection. initData feeds label pages from the
 * activity-scoped PagingViewModel, and initListeners wires refresh, label selection and group
 * taps. Refreshing or picking a label cancels the running group job and collects getPagingFlow
 * again, so the older collection stops feeding groupAdapter. Premium state is read from
 * PremiumChecker on each tap and is not kept in the fragment.
 */
package app.icon.actions

import android.annotation.SuppressLint
import android.content.Intent
import android.provider.Settings
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.lordanor.wallpaper.melvovik.R
import com.lordanor.wallpaper.melvovik.app.GlobalApp
import com.lordanor.wallpaper.melvovik.ui.component.apply_icon.ApplyIconActivity
import com.lordanor.wallpaper.melvovik.ui.component.main.fragment.view_model.PagingViewModel
import app.binding.FragmentIconsBaseBinding
import app.ui.BindingFragment
import app.dialog.DiscountIapDialog
import app.dialog.NoInternetDialog
import app.dialog.UnlockIconDialog
import ads.reward.AdManager
import ads.AdLoader
import app.rating.Analytics
import billing.PremiumChecker
import utils.NetworkUtils
import app.extensions.gone
import app.extensions.onClick
import logging.Logger
import ui.gallery.LabelAdapter
import ui.gallery.TemplateAdapter
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class IconFragment : BindingFragment<FragmentIconsBaseBinding>() {
    companion object {
        const val DEFAULT_PAGE = 0
    }

    private var labelAdapter: LabelAdapter? = null
    var groupAdapter: TemplateAdapter? = null
    private var noInternetDialog: NoInternetDialog? = null
    /**
     * Scoped to the host activity, so every fragment of that activity that asks for
     * PagingViewModel this way gets this same instance and shares its label LiveData.
     */
    val viewModel: PagingViewModel by activityViewModels<PagingViewModel>()

    /** The running collections of the group list and of the labels; a new one replaces the last. */
    private var groupsJob: Job? = null
    private var labelsJob: Job? = null


    override fun getLayoutResId(): Int {
        return R.layout.fragment_icons
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        binding.relayAds.gone()
        labelAdapter = LabelAdapter()
        groupAdapter = TemplateAdapter()
        binding.secondRecyclerView.adapter = labelAdapter
        binding.recyclerView.adapter = groupAdapter
        // Starts the group list before any label is chosen, using the same empty argument that
        // swipe-to-refresh passes.
        groupsJob = lifecycleScope.launch {
            viewModel.getPagingFlow("")
                .catch { error: Throwable ->
                    Logger.instance.log("catch: $error")
                }.collect { data ->
                    Logger.instance.log("getFullIconGroup: $data")
                    groupAdapter?.submitData(data)
                }
        }
        // Premium users never see the purchase animation; for other users it stays visible, and a
        // click on it is only logged.
        if (PremiumChecker.getInstance().isPremium) {
            binding.lottieIap.gone()
        }
        // Both dialogs need an activity; if the fragment is detached, noInternetDialog stays null and
        // every later show call does nothing.
        activity?.let { activity ->
            noInternetDialog = NoInternetDialog(activity, onRetry = {
                val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
                startActivity(intent)
            })
            DiscountIapDialog(activity) {}
        }
    }

    override fun initData() {
        // Each new flow from the LiveData replaces the collection of the one before, and each
        // page submitted resets the highlight to the first label.
        viewModel.pagingLabelLiveData.observe(viewLifecycleOwner) {
            // The refresh spinner is cleared only here, so after a pull-to-refresh it keeps
            // spinning until pagingLabelLiveData emits again.
            binding.swipeRefresh.isRefreshing = false
            labelsJob?.cancel()
            labelsJob = lifecycleScope.launch {
                // Each emitted page is submitted and the highlight is then moved back to position
                // 0, so a refreshed label list always shows its first label as selected.
                it.collect { pagingGroupLabel ->
                    labelAdapter?.submitData(pagingGroupLabel)
                    labelAdapter?.setSelectedPosition(0)
                }
            }
        }
    }

    override fun initListeners() {
        binding.swipeRefresh.apply {
            setOnRefreshListener {
                // Asks for a new label flow, which reaches the adapter through the observer in
                // initData, and reloads the groups with the empty argument instead of the label
                // that was selected.
                viewModel.loadPagingLabels()
                // Cancelling first stops the old collection from submitting pages after the new
                // one has started.
                groupsJob?.cancel()
                groupsJob = lifecycleScope.launch {
                    viewModel.getPagingFlow("")
                        .catch { error: Throwable ->
                            Logger.instance.log("catch: $error")
                        }.collect { data ->
                            Logger.instance.log("getFullIconGroup: $data")
                            groupAdapter?.submitData(data)
                        }
                }
            }
        }
        binding.lottieIap.onClick {
            Analytics.logEvent(null, "Home_Click_Gif")
        }
        // The adapters are created in initViews, so that must already have run; if labelAdapter
        // were still null, no label listener would be attached.
        labelAdapter?.onLabelSelected = { position, label ->
            activity?.apply {
                // The offline dialog only warns the user: the event is still logged and the groups
                // still reload for the new label.
                if (!NetworkUtils.isNetworkAvailable(this)) noInternetDialog?.show()
            }
            Analytics.logEvent(
                null,
                "Icon_Click_" + label
            )
            labelAdapter?.setSelectedPosition(position)
            groupsJob?.cancel()
            groupsJob = lifecycleScope.launch {
                // The tapped label is passed through to getPagingFlow, so the group list shows
                // what that label's flow returns.
                viewModel.getPagingFlow(label)
                    .catch { error: Throwable ->
                        Logger.instance.log("catch: $error")
                    }.collect { data ->
                        groupAdapter?.submitData(data)
                    }
            }
        }

        // The choice goes in this order: offline shows the Wi-Fi dialog; a premium user opens any
        // group; a non-premium user on a premium group gets the unlock dialog; a free group opens
        // directly the first time, or when no interstitial is ready, and otherwise after an ad.
        groupAdapter?.onItemClick = { group ->
            activity?.apply {
                if (!NetworkUtils.isNetworkAvailable(this)) noInternetDialog?.show()
                else {
                    val isPremium = PremiumChecker.getInstance().isPremium
                    val idGroup = group.id
                    if (isPremium) {
                        val arguments = bundleOf("ID_THEME_GROUP" to idGroup)
                        val applyIcon = Intent(this, ApplyIconActivity::class.java)
                        // Inside activity?.apply, this is the host activity, so the screen name
                        // recorded is the activity's simple class name, not IconFragment.
                        applyIcon.putExtra(
                            "key_tracking_screen_from",
                            this::class.java.simpleName
                        )
                        applyIcon.putExtras(arguments)
                        startActivity(applyIcon)
                        overridePendingTransition(
                            R.anim.slide_in_right,
                            R.anim.slide_out_left
                        )
                    } else {
                        if (group.premium) {
                            // UnlockIconDialog receives the group inside ApplyIconRequest, so any
                            // later opening of the group is handled from there and not from this
                            // fragment.
                            val applyIconRequest = ApplyIconRequest(this, group)
                            val unlockIconDialog = UnlockIconDialog(
                                this,
                                applyIconRequest, getString(R.string.unlock_icon),
                                getString(R.string.get_premium_to_unlock_all_your_favorite_icon_pack)
                            )
                            unlockIconDialog.show()
                        } else {
                            if (GlobalApp.getInstance().skipFirstInterstitial) {
                                // The flag is cleared before the screen opens, so only the first
                                // free-group tap after it was set skips the ad check; every later
                                // tap reaches the ad branch.
                                GlobalApp.getInstance().skipFirstInterstitial = false
                                bundleOf("ID_THEME_GROUP" to idGroup)
                                    .also { arguments ->
                                        val applyIcon =
                                            Intent(this, ApplyIconActivity::class.java)
                                        applyIcon.putExtra(
                                            "key_tracking_screen_from",
                                            this::class.java.simpleName
                                        )
                                        applyIcon.putExtras(arguments)
                                        startActivity(applyIcon)
                                        overridePendingTransition(
                                            R.anim.slide_in_right,
                                            R.anim.slide_out_left
                                        )
                                    }
                            } else {
                                // Without a ready interstitial ad the icon screen opens directly
                                if (AdManager.interstitialAd == null || !AdManager.isAdReady()) {
                                    bundleOf("ID_THEME_GROUP" to idGroup)
                                        .also { arguments ->
                                            val intent =
                                                Intent(this, ApplyIconActivity::class.java)
                                            intent.putExtra(
                                                "key_tracking_screen_from",
                                                this::class.java.simpleName
                                            )
                                            intent.putExtras(arguments)
                                            startActivity(intent)
                                            overridePendingTransition(
                                                R.anim.slide_in_right,
                                                R.anim.slide_out_left
                                            )
                                        }
                                } else {
                                    // The opening of the screen is handed to ApplyIconTask, so
                                    // what happens once the ad is shown is decided by AdLoader and
                                    // that task rather than by this fragment.
                                    AdLoader.getInstance().showInterstitial(
                                        this, AdManager.interstitialAd,
                                        ApplyIconTask(this, group)
                                    )
                                }
                            }
                        }
                    }
                }
            }

        }
    }
}
