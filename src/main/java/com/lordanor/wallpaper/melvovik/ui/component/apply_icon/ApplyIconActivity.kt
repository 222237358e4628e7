/*
 * Shows the icons of one icon pack in a list and lets the user pick an app for each icon, unlock
 * locked icons, and apply an icon to its app. The pack is loaded on the view model's IO scope from
 * the theme id in the launch intent. Each change to `iconPack` reloads the icons, and `iconsState`
 * refills the adapter. Picking an app goes through `SelectAppActivity`: the chosen row's index and
 * icon id are stored first and read back when the result arrives. Applying fetches the icon bitmap
 * with Glide into a `BitmapLoadTarget`, and a registered broadcast receiver shows a success dialog
 * and logs an event when a shortcut-added action arrives.
 */
package com.lordanor.wallpaper.melvovik.ui.component.apply_icon

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import app.activity.InjectableActivity
import app.binding.AbstractToolbarListBinding
import app.dialog.UpdateSuccessDialog
import app.rating.Analytics
import app.rating.ApplyIconContext
import app.rating.BitmapLoadTarget
import app.rating.PrefsUtils
import app.rating.applySavedLanguage
import app.theme.model.DataLormeTroModel
import app.theme.model.InfoAppInstallModelParcelable
import com.bumptech.glide.Glide
import com.lordanor.wallpaper.melvovik.R
import com.lordanor.wallpaper.melvovik.ui.component.apply_icon.view_model.ApplyIconViewModel
import com.lordanor.wallpaper.melvovik.ui.component.apply_theme_success.ApplyThemeSuccessActivity
import com.lordanor.wallpaper.melvovik.ui.component.select_app.SelectAppActivity
import kotlinx.coroutines.launch
import listeners.TaggedClickListener
import ads.AdLoader
import utils.NetworkUtils
import app.extensions.gone
import app.extensions.onClick
import billing.PremiumChecker
import adapters.ApplyIconAdapter
import ads.reward.AdManager
import ads.reward.AdUtils
import melvovik.applyicon.coroutine.loadIconsCoroutine
import melvovik.applyicon.coroutine.loadIconPackCoroutine

class ApplyIconActivity : InjectableActivity<AbstractToolbarListBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int = R.layout.activity_icon_apply

    private val viewModel: ApplyIconViewModel by viewModels()

    private var adapter: ApplyIconAdapter? = null

    /**
     * Row index of the icon whose app is being picked; -1 until `onSelectAppClick` sets it, and
     * read by `selectAppLauncher` to choose the adapter row to update.
     */
    private var selectedIconIndex: Int = -1

    /**
     * Icon id paired with `selectedIconIndex`; it builds the preference key under which the chosen
     * package is stored.
     */
    private var selectedIconId: Int = -1

    private val shortcutReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only this action is handled, so any other broadcast reaching the receiver does
            // nothing.
            if ("general.intent.action.SHORTCUT_ADDED" == intent.action) {
                Log.e("TAG", "INSTALL_ICON_ACTION: ")
                UpdateSuccessDialog(context).show()
                // The event name comes from the `TYPE_LABEL` extra through a string template, so a
                // label "X" gives "X_Set_Icon" and a missing extra gives "null_Set_Icon".
                Analytics.logEvent(
                    bundleOf(
                        "Item_Name" to intent.getStringExtra("NAME_THEME")
                    ),
                    "${intent.getStringExtra("TYPE_LABEL")}_Set_Icon"
                )
            }
        }
    }

    private val selectAppLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult

        val data = result.data ?: return@registerForActivityResult

        // From API 33 the typed `getParcelableExtra` is used; older versions use the untyped call
        // with a safe cast. A missing or wrong-typed extra ends the callback without changes.
        val parcelable = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            data.getParcelableExtra("INFO_APP_INSTALL_MODEL", InfoAppInstallModelParcelable::class.java)
        } else {
            @Suppress("DEPRECATION")
            data.getParcelableExtra("INFO_APP_INSTALL_MODEL") as? InfoAppInstallModelParcelable
        } ?: return@registerForActivityResult

        val model = InfoAppInstallModelParcelable.InfoAppInstallModelParcelableMapper.toInfoAppInstallModel(parcelable, this)
        // A failure to update the row only shows a toast; the preference below is still written.
        try {
            adapter?.updateIconInfo(
                selectedIconIndex,
                model
            )
        } catch (e: Exception) {
            Toast.makeText(this, getString(R.string.error_try_again), Toast.LENGTH_SHORT).show()
        }
        // The chosen package is stored per icon, for example icon id 7 gives key "icon_7".
        PrefsUtils.putPref("icon_${selectedIconId}", model.packageName, getPrefs())
    }

    override fun initViews() {
        adapter = ApplyIconAdapter(true, this)
        with(binding) {
            iconList.adapter = adapter
            toolbarInclude.imvClose.visibility = View.VISIBLE
            toolbarInclude.tvTitle.text = getString(R.string.apply_icon)
        }

        // Defaults to theme group 0 when the extra is missing.
        val themeId = intent.getIntExtra("ID_THEME_GROUP", 0)
        viewModel.ioScope.launch {
            loadIconPackCoroutine(viewModel, themeId)
        }

        // Premium users get no unlock-all button.
        if (PremiumChecker.getInstance().isPremium) {
            binding.btnUnlockAll.gone()
        }

        with(IntentFilter("general.intent.action.SHORTCUT_ADDED")) {
            addAction("general.intent.action.SHORTCUT_ADDED")
            // The receiver is registered here and unregistered in `onDestroy`, so the two calls
            // must stay paired.
            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(
                    shortcutReceiver,
                    this,
                    Context.RECEIVER_EXPORTED
                )
            } else {
                registerReceiver(
                    shortcutReceiver,
                    this
                )
            }
        }

        // The banner is requested only with a network connection; otherwise its container is
        // hidden.
        if (NetworkUtils.isNetworkAvailable(this)) {
            AdManager.showBanner(this, binding.frBanner, size = AdUtils.getBannerSize())
        } else {
            binding.frBanner.gone()
        }
        binding.toolbarInclude.imvIap.setOnClickListener(
            TaggedClickListener(this, 1)
        )
    }

    override fun observeViewModel() {
        with(viewModel) {
            // Any change of the icon pack reloads the icon list off the main thread.
            iconPack.observe(this@ApplyIconActivity) { _ ->
                val prefs = getPrefs()
                // Preferences are read on the main thread and handed to the loader running on the
                // IO scope.
                viewModel.ioScope.launch {
                    loadIconsCoroutine(viewModel, prefs, this@ApplyIconActivity)
                }
            }

            iconsState.observe(this@ApplyIconActivity) { data ->
                val pool = binding.iconList.recycledViewPool
                // The pool for view type 0 is sized to the item count, so a list of 12 icons can
                // keep up to 12 recycled views.
                pool.setMaxRecycledViews(0, data.size)
                // The adapter's list is replaced as a whole and fully redrawn on every emission.
                adapter?.apply {
                    items.clear()
                    items.addAll(data)
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun setupListeners() {
        with(binding) {
            toolbarInclude.imvClose.onClick { onBackPressed() }
            // An interstitial is shown only when an ad object exists and `isAdReady()` is true,
            // with `ApplyIconUnlockAction` unlocking afterwards. In both other cases the icon is
            // unlocked at once without an ad.
            adapter?.onUnlockClick = { position, data ->
                Analytics.logEvent(null, "Theme_Click_Unlock")
                AdManager.interstitialAd?.let {
                    if (AdManager.isAdReady()) {
                        AdLoader.getInstance().showInterstitial(
                            this@ApplyIconActivity, it,
                            ApplyIconUnlockAction(this@ApplyIconActivity, data, position)
                        )
                    } else onIconUnlocked(this@ApplyIconActivity, data, position)
                } ?: onIconUnlocked(this@ApplyIconActivity, data, position)
            }
            toolbarInclude.imvIap.onClick {
                TaggedClickListener(this@ApplyIconActivity, 1).onClick(it)
            }
            adapter?.onApplyClick =
                { position, applyIconModel ->
                    if (applyIconModel.infoAppInstallModel.packageName.isBlank()) {
                        Toast.makeText(
                            this@ApplyIconActivity, getText(R.string.you_can_select_app_to_continue),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    } else {
                        val context = ApplyIconContext(this@ApplyIconActivity)
                        val activity = this@ApplyIconActivity
                        with(applyIconModel.infoAppInstallModel) {
                            val packageName = this.packageName
                            val api = applyIconModel.iconApi
                            // The download address is built from the row's `iconApi` value.
                            val url = "https://icons.example/Template/$api"
                            // The package name is passed for two parameters; the label comes from
                            // the launch intent and the pack name from the view model, both
                            // falling back to an empty string.
                            val iconTarget = BitmapLoadTarget(
                                context,
                                packageName,
                                packageName,
                                this.nameApp,
                                activity.intent.getStringExtra("TYPE_LABEL") ?: "",
                                activity.viewModel.iconPack.value?.name ?: "",
                                ApplyIconShowDialogAction(activity)
                            )

                            // Only exceptions thrown while starting the Glide request are caught
                            // here; they are printed and the user gets no message.
                            try {
                                Glide.with(context.context)
                                    .asBitmap()
                                    .load(url)
                                    .into(iconTarget)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            btnUnlockAll.onClick {
                TaggedClickListener(this@ApplyIconActivity, 1).onClick(it)
            }
            // Index and id must be saved before launching, because the result callback reads them
            // to know which row and key to update.
            adapter?.onSelectAppClick = { position, data ->
                this@ApplyIconActivity.selectedIconIndex = position
                this@ApplyIconActivity.selectedIconId = data.idIcon
                selectAppLauncher.launch(Intent(this@ApplyIconActivity, SelectAppActivity::class.java))
            }
        }
    }

    override fun onBackPressed() {
        // Stored before `super` so the flag is written before the activity finishes.
        PrefsUtils.putPref("IS_CAN_RATE", true, getPrefs())
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(shortcutReceiver)
    }

    override fun onResume() {
        super.onResume()
        // The saved language is reapplied on every resume, including a return from the app picker
        // or the success screen.
        applySavedLanguage(this)
    }

    fun onIconUnlocked(activity: ApplyIconActivity, data: DataLormeTroModel, position: Int) {
        // Unlock state is stored under the bare icon id, for example id 7 gives key "7" set to
        // true, unlike the "icon_" keys used for chosen apps.
        PrefsUtils.putPref(data.idIcon.toString(), true, getPrefs())
        this@ApplyIconActivity.adapter?.notifyUnlockChanged()
        startActivity(Intent(activity, ApplyThemeSuccessActivity::class.java))
    }
}
