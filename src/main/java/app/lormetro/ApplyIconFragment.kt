/*
 * Shows the theme's icon items from the activity-shared ApplyThemeViewModel in a RecyclerView and
 * wires three adapter clicks: unlock, apply and select app. Unlock and apply each try a rewarded
 * ad first. They pass a callback object that resumes the same path (applyLogic or checkIcon) once
 * the reward is granted, or they run that path directly when no ad is ready. Select app stores the
 * row position and icon id in fields and launches SelectAppActivity. The result handler then uses
 * those fields to update that row and save the picked package. checkIcon downloads the icon image
 * with Glide into a ShortcutIconTarget, which creates or updates the launcher shortcut.
 */
package app.lormetro

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Parcelable
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import ads.AdLoader
import billing.PremiumChecker
import com.bumptech.glide.Glide
import ads.reward.AdManager
import adapters.ApplyIconAdapter
import app.binding.TextRecyclerBinding
import app.extensions.hide
import app.extensions.setOnClick
import app.rating.Analytics
import app.rating.PrefsUtils
import app.rating.applySavedLanguage
import app.theme.model.DataLormeTroModel
import app.theme.model.InfoAppInstallModelParcelable
import app.ui.BindingFragment
import com.lordanor.wallpaper.melvovik.R
import com.lordanor.wallpaper.melvovik.ui.component.apply_theme.view_model.ApplyThemeViewModel
import com.lordanor.wallpaper.melvovik.ui.component.apply_theme_success.ApplyThemeSuccessActivity
import com.lordanor.wallpaper.melvovik.ui.component.select_app.SelectAppActivity
import listeners.TaggedClickListener

class ApplyIconFragment : BindingFragment<TextRecyclerBinding>() {

    override fun getLayoutResId(): Int = R.layout.fragment_icon_apply

    private var adapter: ApplyIconAdapter? = null
    val viewModel: ApplyThemeViewModel by activityViewModels()

    /**
     * Set by onSelectAppClick just before the picker launches and read back in selectAppLauncher's
     * result; both stay -1 until the first selection.
     */
    private var selectedPosition: Int = -1
    private var selectedIconId: Int = -1

    /**
     * Registered as a property initializer because registerForActivityResult must run before the
     * fragment reaches STARTED.
     */
    private val selectAppLauncher = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val result = it.data
            val infoAppInstallModelParcelable =
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    result?.getParcelableExtra(
                        "INFO_APP_INSTALL_MODEL",
                        InfoAppInstallModelParcelable::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    result?.getParcelableExtra<Parcelable>("INFO_APP_INSTALL_MODEL") as? InfoAppInstallModelParcelable
                }
            if (infoAppInstallModelParcelable != null) {
                val infoAppInstallModel =
                    InfoAppInstallModelParcelable.InfoAppInstallModelParcelableMapper.toInfoAppInstallModel(
                        infoAppInstallModelParcelable,
                        requireContext()
                    )
                // A failure here only shows a toast; the package is still written to prefs below
                // because that call sits outside the try.
                try {
                    adapter?.updateIconInfo(selectedPosition, infoAppInstallModel)
                } catch (_: Exception) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.error_try_again),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // Key is built from the remembered icon id; for example, selectedIconId 7 stores
                // the package name under "icon_7".
                PrefsUtils.putPref(
                    "icon_${selectedIconId}", infoAppInstallModel.packageName, prefs
                )
            }
        }
    }

    override fun initViews() {
        // If no activity is attached, adapter stays null and every later adapter?. call does
        // nothing.
        activity?.let { adapter = ApplyIconAdapter(true, it) }
        binding.recyclerView.adapter = adapter
        if (PremiumChecker.getInstance().isPremium) {
            binding.btnUnlockAll.hide()
        }
    }

    override fun initData() {
        // Each themeState change reloads icon preferences; the emitted value itself is not used.
        viewModel.themeState.observe(this) { themeState ->
            loadPreferences(
                viewModel,
                context,
                prefs
            )
        }

        viewModel.iconItems.observe(this) { items ->
            updateAdapterWithThemeItems(adapter, binding.recyclerView.recycledViewPool, items)
        }
    }

    companion object {
        /**
         * Does nothing when context is null, so the view model keeps its previous preferences.
         */
        fun loadPreferences(
            viewModel: ApplyThemeViewModel,
            context: Context?,
            prefs: SharedPreferences
        ) {
            context?.let {
                viewModel.loadIconPreferences(it, prefs)
            }
        }

        private fun updateAdapterWithThemeItems(
            adapter: ApplyIconAdapter?,
            recycledViewPool: RecyclerView.RecycledViewPool,
            items: List<DataLormeTroModel>
        ) {
            // Lets the pool keep as many view-type-0 rows as there are items, for example 12
            // cached views for 12 items.
            recycledViewPool.setMaxRecycledViews(0,
                items.size
            )
            adapter?.let {
                // Replaces the whole list and redraws every row rather than diffing.
                it.items.clear()
                it.items.addAll(items)
                it.notifyDataSetChanged()
            }
        }

    }

    override fun initListeners() {
        adapter?.onUnlockClick = { position, data ->
            data.logEventAndApplyTheme(position)
        }

        // A load is requested on every tap, but the check below only uses an ad that is already
        // loaded, so this tap may fall through to checkIcon while a later one gets the ad.
        adapter?.onApplyClick = { _, data ->
            AdManager.loadRewardedAd()
            // Show a rewarded ad first when one is available
            if (AdManager.rewardedAd != null && AdManager.isAdAvailable() && activity != null) {
                // SetIconAfterAdCallback calls checkIcon only once the reward is granted.
                AdLoader.getInstance().showRewardedAd(
                    requireActivity(),
                    AdManager.rewardedAd,
                    SetIconAfterAdCallback(this, data)
                )
            } else {
                // No ready ad means the icon is applied straight away rather than blocking the
                // user.
                data.checkIcon(this)
            }
        }

        binding.btnUnlockAll.setOnClick {
            TaggedClickListener(requireActivity(), 1).onClick(it)
        }

        adapter?.onSelectAppClick = { position, data ->
            activity?.let {
                // Both fields must be set before launch, because the result callback has no other
                // way to know which row was picked.
                selectedPosition = position
                selectedIconId = data.idIcon
                val intent = Intent(it, SelectAppActivity::class.java)
                selectAppLauncher.launch(intent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.let { applySavedLanguage(it) }
    }

    /**
     * Written as an extension so the item can pass itself to ApplyAfterAdCallback together with
     * its position.
     */
    private fun DataLormeTroModel.logEventAndApplyTheme(position: Int) {
        // Log analytics event
        Analytics.logEvent(null, "Theme_Click_Unlock")

        // Check if an ad is available
        if (AdManager.rewardedAd != null && AdManager.isAdAvailable() && activity != null) {
            AdLoader.getInstance().showRewardedAd(
                requireActivity(),
                AdManager.rewardedAd,
                ApplyAfterAdCallback(this@ApplyIconFragment, this, position)
            )
        } else {
            // Ad not available, still apply the theme
            applyLogic(position)
        }
    }

    /**
     * Public so ApplyAfterAdCallback can reach it inside with(fragment).
     */
    fun DataLormeTroModel.applyLogic(
        position: Int
    ) {
        // Preloads the next rewarded ad for a later tap.
        AdManager.loadRewardedAd()
        // Grant access and save to shared preferences
        PrefsUtils.putPref(idIcon.toString(), true, prefs)
        adapter?.notifyUnlockChanged()

        // Navigate to success activity
        startActivity(Intent(requireActivity(), ApplyThemeSuccessActivity::class.java))
    }


    fun DataLormeTroModel.checkIcon(fragment: ApplyIconFragment) {
        // A detached fragment makes this return silently.
        val context = fragment.context ?: return
        // Without a chosen target app there is no package to build a shortcut for, so the user is
        // asked to pick one and nothing loads.
        if (infoAppInstallModel.packageName.isBlank()) {
            Toast.makeText(
                context, fragment.getText(R.string.you_can_select_app_to_continue),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        val imageUrl = "https://icons.example/Template/$iconApi"

        // Load the bitmap using Glide
        val request = Glide.with(fragment.requireContext()).asBitmap().load(
            imageUrl
        )
        // The target keeps the fragment and item so that onResourceReady can build the shortcut
        // once the bitmap arrives.
        val shortcutTarget = ShortcutIconTarget(fragment, this, imageUrl)
        request.into(shortcutTarget)
    }
}
