/*
 * Shows a full-screen preview of either a theme or a wallpaper, chosen by the TYPE_PREVIEW extra,
 * and lets the user download it and then apply it. initView reads the intent extras, loads the
 * image with Glide, decides from local files whether Apply or Download is visible, and builds the
 * dialogs. For a theme, Download asks the view model for the theme details, and observeViewModel
 * turns that response into URLs of files not yet on disk and hands them to a FetchManager. For a
 * wallpaper, Download fetches one file directly. Apply either opens ApplyThemeActivity with the
 * saved theme JSON or shows the set-wallpaper dialog that was built once the bitmap loaded.
 */
package com.lordanor.wallpaper.melvovik.ui.component.preview

import ads.AdLoader
import ads.reward.AdManager
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import ui.preview.ApplyThemeSuccessLauncher
import app.activity.InjectableActivity
import app.binding.PreviewBaseBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lordanor.wallpaper.melvovik.R
import com.lordanor.wallpaper.melvovik.data.network.model.IconModel
import com.lordanor.wallpaper.melvovik.ui.component.apply_theme.ApplyThemeActivity
import com.lordanor.wallpaper.melvovik.ui.component.apply_theme_success.ApplyThemeSuccessActivity
import com.lordanor.wallpaper.melvovik.ui.component.preview.view_model.PreviewViewModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import utils.isConnected
import app.dialog.DownloadingDialog
import app.dialog.NativeAdDialog
import app.dialog.NoInternetDialog
import utils.NetworkUtils
import app.extensions.click
import app.extensions.hide
import app.extensions.show
import app.theme.model.DataThemeModelLocal
import app.theme.model.ThemeInfo
import app.theme.model.ThemeItem
import timber.log.Timber
import app.rating.Analytics
import app.rating.FetchManager
import app.rating.ThemeFiles
import java.io.File

class PreviewActivity : InjectableActivity<PreviewBaseBinding>() {

    private val viewModel: PreviewViewModel by viewModels()

    /**
     * Both models come from the intent, but only the one matching previewType is read; either may
     * be null, in which case names fall back to an empty string and ids to 0.
     */
    internal var themeModel: ThemeItem? = null
    internal var wallpaperModel: ThemeInfo? = null

    internal var loadingDialog: DownloadingDialog? = null
    private var wallpaperDialog: NativeAdDialog? = null

    /**
     * Only "TYPE_THEME" and "TYPE_WALLPAPER" are handled; any other value skips the image loading
     * and makes both buttons do nothing after the network check.
     */
    private var previewType = ""

    /**
     * Shared download queue, filled by the theme-details observer and by the wallpaper Download
     * button; each filler clears it first, so repeated taps don't enqueue the same URL twice.
     */
    private val wallpaperUrls = arrayListOf<String>()

    /**
     * Holds the most recently created manager so the loading dialog's cancel listener can shut it
     * down; each new download replaces the reference.
     */
    private var fetchManager: FetchManager? = null

    internal val iconModels = arrayListOf<IconModel>()

    /**
     * KotlinJsonAdapterFactory lets Moshi map the Kotlin class by reflection; the Apply button
     * uses this adapter to read the saved theme file back.
     */
    internal val themeAdapter =
        Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(DataThemeModelLocal::class.java)

    internal var typeLabel = ""

    /**
     * Decides whether themeModel.path is treated as a local path or as a path relative to the
     * server folder.
     */
    private var isThemeDownloaded = false

    private var noInternetDialog: NoInternetDialog? = null

    override fun getLayoutId() = R.layout.activity_preview

    override fun initView() {

        // A missing extra becomes an empty string, so neither preview branch below runs.
        previewType = intent.getStringExtra("TYPE_PREVIEW") ?: ""

        // API 33 and later use the typed getParcelableExtra; older versions use the deprecated
        // untyped one.
        themeModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("THEME_MODEL", ThemeItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("THEME_MODEL")
        }
        wallpaperModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("WALLPAPER_MODEL", ThemeInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("WALLPAPER_MODEL")
        }

        typeLabel = intent.getStringExtra("TYPE_LABEL") ?: ""

        isThemeDownloaded = intent.getBooleanExtra("IS_THEME_DOWNLOADED", false)
        if (previewType == "TYPE_THEME") {
            // A downloaded theme is previewed from its local path, otherwise from the server
            Glide.with(this)
                .load(if (isThemeDownloaded) themeModel?.path else "https://cdn.example/Template/" + themeModel?.path)
                .into(binding.previewImage)
            // The buttons depend on whether a saved theme file exists under the theme's name, not
            // on isThemeDownloaded.
            val themeExists =
                ThemeFiles.themeExists(this, themeModel?.name ?: "")
            if (themeExists) {
                binding.btnApply.show()
                binding.btnDownload.hide()
            } else {
                binding.btnApply.hide()
                binding.btnDownload.show()
            }
        } else if (previewType == "TYPE_WALLPAPER") {
            // CENTER_CROP scales the wallpaper until the view is filled and crops the overflow.
            binding.previewImage.scaleType = ImageView.ScaleType.CENTER_CROP
            Glide.with(this)
                .asBitmap()
                .load("https://cdn.example/Template/Wallpapers/" + wallpaperModel?.fileName)
                .listener(object : RequestListener<Bitmap> {
                    // Returning false lets Glide still put the bitmap into previewImage. Until
                    // this runs, wallpaperDialog stays null, so tapping Apply before the image has
                    // loaded shows nothing.
                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The set-wallpaper dialog needs the loaded bitmap
                        wallpaperDialog = NativeAdDialog(
                            activity = this@PreviewActivity,
                            onPrimaryClick = SetWallpaperLambda(resource, this@PreviewActivity),
                            onSecondaryClick = SetLockWallpaperLambda(resource, this@PreviewActivity),
                            onTertiaryClick = SetBothWallpapersLambda(resource, this@PreviewActivity),
                        )
                        return false
                    }

                    // Returning false leaves failure handling to Glide; wallpaperDialog is never
                    // created in this case.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean = false
                })
                .into(binding.previewImage)

            // The local copy is looked up by the last path segment in the app's Pictures
            // directory, e.g. path "Wallpapers/sea.jpg" gives Pictures/sea.jpg.
            val wallpaperLocalPath = wallpaperModel?.path
                ?.substringAfterLast('/')
                ?.let { fileName ->
                    File(
                        getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                        fileName
                    )
                }
            // Buttons are switched only when the file exists; otherwise the visibility set by the
            // layout stays.
            wallpaperLocalPath?.let {
                if (it.exists()) {
                    binding.btnApply.show()
                    binding.btnDownload.hide()
                }
            }
        }

        // Cancelling the dialog shuts the running download down and deletes the file at
        // themeFilePath for themeModel's name; an error there is only printed, so cancelling never
        // throws.
        loadingDialog = DownloadingDialog(this, this).apply {
            setOnCancelListener {
                fetchManager?.shutdown()
                try {
                    val savingFilePath = ThemeFiles.themeFilePath(
                        this@PreviewActivity,
                        themeModel?.name ?: ""
                    )
                    File(savingFilePath).delete()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // The dialog's action opens the system Wi-Fi settings screen.
        noInternetDialog = NoInternetDialog(this@PreviewActivity) {
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
    }

    override fun observeViewModel() {
        // Each emitted response rebuilds both lists from scratch.
        viewModel.themeDetails.observe(this) { response ->
            wallpaperUrls.clear()
            iconModels.clear()
            // Every server file maps to a local file with the same last path segment, e.g.
            // "themes/blue/wall.png" becomes Pictures/wall.png, so two files with the same name
            // would share one local file.
            val wallpaperFile = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), response.wallpaper.image.substringAfterLast('/'))
            val previewFile = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), response.preview.substringAfterLast('/'))
            val thumbnailFile = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), response.image.substringAfterLast('/'))
            // Queue every theme file that is not stored locally yet
            if (!thumbnailFile.exists()) {
                wallpaperUrls.add("https://cdn.example/Template/" + response.image)
            }
            if (!wallpaperFile.exists()) {
                wallpaperUrls.add("https://cdn.example/Template/" + response.wallpaper.image)
                Log.d("DevTag", "checkFileIsExits observerData: https://cdn.example/Template/${response.wallpaper.image}")
            }
            if (!previewFile.exists()) {
                wallpaperUrls.add("https://cdn.example/Template/" + response.preview)
            }
            response.icons.forEach { item ->
                val iconFile =
                    File(
                        getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                        item.icon.substringAfterLast('/')
                    )
                // Each icon is recorded with its local path even before that file exists, so the
                // saved description points to where the download will land.
                iconModels.add(
                    IconModel(
                        icon = iconFile.path,
                        id = item.id,
                        name = item.name,
                        packageName = item.packageName,
                        sort = item.sort
                    )
                )
                if (!iconFile.exists()) {
                    wallpaperUrls.add("https://cdn.example/Template/" + item.icon)
                }
            }
            // With files missing, the JSON description is written only once the downloads have
            // completed, so Apply appears after them; with nothing missing it is written at once.
            val saveThemeConfig = SaveThemeConfigLambda(this, wallpaperFile, previewFile, thumbnailFile)
            if (wallpaperUrls.isNotEmpty()) {
                // The manager is stored before enqueueing so that cancelling the loading dialog
                // can stop these downloads; progress values are ignored.
                fetchManager = FetchManager(this).apply {
                    enqueue(wallpaperUrls, IgnoreIntLambda, saveThemeConfig, ClearCacheAndDismissLambda(this@PreviewActivity))
                }
            } else {
                saveThemeConfig()
            }
        }
    }

    override fun setupClickListeners() {
        binding.imvClose.click {
            onBackPressed()
        }
        binding.btnDownload.click {
            // Download checks connectivity with isConnected, whereas Apply uses
            // NetworkUtils.isNetworkAvailable.
            if (!isConnected) {
                noInternetDialog?.show()
            } else {
                loadingDialog?.show()

                // The theme model is saved before either kind of download starts, for both preview
                // types.
                ThemeFiles.saveTheme(this, themeModel)

                when (previewType) {
                    "TYPE_THEME" -> {
                        // A missing theme sends id 0 to the view model; the results arrive through
                        // the themeDetails observer.
                        val themeId = themeModel?.id ?: 0
                        viewModel.loadThemeDetail(themeId)
                    }

                    "TYPE_WALLPAPER" -> {
                        // The wallpaper queue holds exactly one URL, built from wallpaperModel.url
                        // and not from its path.
                        wallpaperUrls.clear()
                        wallpaperUrls.add("https://cdn.example/Template/Wallpapers/" + wallpaperModel?.url)
                        fetchManager = FetchManager(this)
                        // On completion the buttons swap and the loading dialog closes; an error
                        // is only logged, so the dialog stays open until the user cancels it.
                        fetchManager?.enqueue(wallpaperUrls, onProgress = IgnoreIntValueLambda, onError = {
                            Timber.tag("TAG").d("==================== A task is error ===================")
                        }, onComplete = {
                            binding.btnApply.show()
                            binding.btnDownload.hide()
                            loadingDialog?.dismiss()
                        })
                    }
                }
            }
        }
        binding.btnApply.click {
            if (!NetworkUtils.isNetworkAvailable(this)) {
                noInternetDialog?.show()
            } else {
                when (previewType) {
                    "TYPE_THEME" -> {
                        // Reads and parses the theme JSON that was written after the download,
                        // keyed by the theme name; the result goes to ApplyThemeActivity as
                        // THEME_LOCAL along with the label.
                        val themeLocal = themeAdapter.fromJson(File(ThemeFiles.themeFilePath(this, themeModel?.name ?: "")).readText())
                        val bundle = Bundle().apply {
                            putParcelable("THEME_LOCAL", themeLocal)
                            putString("TYPE_LABEL", typeLabel)
                        }
                        val intent = Intent(this, ApplyThemeActivity::class.java)
                        intent.putExtra("key_tracking_screen_from", "PreviewActivity")
                        intent.putExtras(bundle)
                        startActivity(intent)
                        // The new screen slides in from the right while this one slides out to the
                        // left.
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    }

                    "TYPE_WALLPAPER" -> {
                        // The analytics event name is built from the label, e.g. label "Home"
                        // gives "Home_Set_Wallpaper".
                        Analytics.logEvent(
                            bundleOf("Item_Name" to wallpaperModel?.path),
                            "${typeLabel}_Set_Wallpaper"
                        )
                        // Any exception thrown while showing the dialog is printed instead of
                        // crashing the screen.
                        try {
                            wallpaperDialog?.show()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finish is called again after super.onBackPressed to make sure this preview is closed.
        finish()
    }

    override fun onResume() {
        super.onResume()
        // When the BACK_TO_WALLPAPER preference is true on resume, this preview closes itself, so
        // a return to it falls through to the screen underneath.
        val isBackToWallpaper = prefs.getBoolean("BACK_TO_WALLPAPER", false)
        if (isBackToWallpaper) finish()
    }

    companion object {
        /**
         * Opens the apply-success screen for the given path. When an interstitial is loaded and
         * ready, ApplyThemeSuccessLauncher is handed to the ad loader to run after the ad;
         * otherwise the activity is started at once with PATH_WALLPAPER.
         */
        fun openApplySuccess(activity: PreviewActivity, path: String) {
            val interstitialAd = AdManager.interstitialAd
            // Show the interstitial first when one is ready, the launcher continues afterwards
            if (interstitialAd != null && AdManager.isAdReady()) {
                AdLoader.getInstance()
                    .showInterstitial(activity, interstitialAd, ApplyThemeSuccessLauncher(activity, path))
            } else {
                val bundle =
                    bundleOf("PATH_WALLPAPER" to path)
                Log.e("TAG", "startApplyThemeSuccessActivity: ")
                val intent = Intent(activity, ApplyThemeSuccessActivity::class.java)
                intent.putExtra("key_tracking_screen_from", "PreviewActivity")
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
        }
    }
}
