/*
 * Shows a wallpaper preview and lets the user apply it to the home screen, the lock screen or
 * both. The activity-scoped view model's themeState drives the flow: each new item is stored and
 * loaded as a bitmap with Glide. A successful load reveals the apply button and builds an options
 * dialog whose three callbacks call WallpaperManager. A failed load hides the button and shows a
 * retry icon that reloads the stored item. After a wallpaper is set, the success screen opens,
 * behind an interstitial ad when one is ready.
 */
package app.lormetro

import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Bitmap
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import adcallback.AdCallback
import ads.AdLoader
import ads.reward.AdManager
import app.binding.WallpaperPreviewBaseBinding
import app.dialog.NativeAdDialog
import app.dialog.TutorialDialog
import app.extensions.hide
import app.extensions.setClickListener
import app.rating.Analytics
import app.theme.model.DataThemeModelLocal
import app.ui.BindingFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lordanor.wallpaper.melvovik.R
import com.lordanor.wallpaper.melvovik.ui.component.apply_theme.view_model.ApplyThemeViewModel
import com.lordanor.wallpaper.melvovik.ui.component.apply_theme_success.ApplyThemeSuccessActivity
import java.io.IOException

class WallpaperApplyFragment : BindingFragment<WallpaperPreviewBaseBinding>() {
    /**
     * Scoped to the host activity, so themeState and typeLabel are the same instances that other
     * fragments of that activity use.
     */
    private val viewModel: ApplyThemeViewModel by activityViewModels()
    override fun getLayoutResId(): Int = R.layout.fragment_wallpaper_apply
    /**
     * Assigned only in onResourceReady, and then captured by the dialog callbacks built in that
     * same call.
     */
    private var wallpaperBitmap: Bitmap? = null
    /**
     * Stays null until a load succeeds or while no activity is attached, so an earlier tap on
     * apply logs the analytics event but opens nothing.
     */
    private var applyOptionsDialog: NativeAdDialog ? = null

    /**
     * Kept so the retry icon can reload the last item without waiting for the view model to emit
     * again.
     */
    private var currentItem : DataThemeModelLocal? = null

    override fun initViews() {
        showTutorialIfNeeded()
    }

    override fun initListeners() {
        binding.btnApply.setClickListener {
            // Both the dialog and the navigation it leads to need an attached activity, so a tap
            // after detaching is ignored.
            if (activity == null){
                return@setClickListener
            }
            applyOptionsDialog?.show()
            // The event name is the typeLabel value plus a suffix; a null value gives
            // "null_Set_Wallpaper".
            Analytics.logEvent(
                bundleOf("Item_Name" to viewModel.themeState.value?.name),
                viewModel.typeLabel.value + "_Set_Wallpaper"
            )
        }
        binding.imvRetry.setClickListener {
            // Does nothing if themeState has not emitted yet.
            currentItem?.let { loadWallpaper(it) }
        }
    }

    fun showTutorialIfNeeded(){
        activity?.let {
            val sharedPref = PreferenceManager.getDefaultSharedPreferences(it)
            // Missing keys read as false, and this fragment never writes the key, so here the
            // tutorial opens on every initViews unless the value is stored as true elsewhere.
            val tutorialShown = sharedPref.getBoolean("IS_SHOW_TUTORIAL", false)
            if (tutorialShown == false){
                TutorialDialog(it).show()
            }
        }
    }

    override fun initData() {
        // The fragment is the lifecycle owner, so updates arrive only while it is started, and
        // every emitted item starts a fresh load.
        viewModel.themeState.observe(
            this,
            Observer { item ->
                currentItem = item
                // A null value in themeState throws here.
                loadWallpaper(item!!)
            }
        )
    }

    /**
     * The request address is a fixed prefix followed by item.pathWallpaper, and the result goes
     * into imvWallpaper.
     */
    private fun loadWallpaper(item: DataThemeModelLocal) {
        Glide.with(this)
            .asBitmap()
            .load("https://wallpaper-cdn.example/Template/${item.pathWallpaper}")
            .listener(object : RequestListener<Bitmap> {
                // Returning false lets Glide go on and place the bitmap into imvWallpaper as well.
                override fun onResourceReady(
                    resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean
                ): Boolean {
                    binding.btnApply.visibility = View.VISIBLE
                    binding.imvWallpaper.visibility = View.VISIBLE
                    binding.imvRetry.hide()
                    wallpaperBitmap = resource
                    val activity = activity
                    val bitmap = wallpaperBitmap
                    // Rebuilt on each successful load, so a retry or a new item replaces the
                    // dialog and its captured bitmap and item.
                    applyOptionsDialog =
                        if (activity != null && bitmap != null) {
                            // The first callback sets the home screen, the second the lock screen
                            // and the third both. Each one opens the success screen only if its
                            // setBitmap calls did not throw.
                            NativeAdDialog(activity, {
                                val wallpaperManager = WallpaperManager.getInstance(activity)
                                try {
                                    // A null crop hint applies the whole bitmap, true allows
                                    // backup, and the flag limits the change to the system
                                    // wallpaper.
                                    wallpaperManager.setBitmap(
                                        bitmap,
                                        null,
                                        true,
                                        WallpaperManager.FLAG_SYSTEM
                                    )
                                    // The numbers 3, 4 and 5 tell in the log which of the three
                                    // options ran.
                                    Log.e("TAG", "startApplyThemeSuccessAndShowInter: " + 3)
                                    startApplyThemeSuccessActivity(item.pathWallpaper)
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                            }, {
                                val wallpaperManager = WallpaperManager.getInstance(activity)
                                try {
                                    wallpaperManager.setBitmap(
                                        bitmap,
                                        null,
                                        true,
                                        WallpaperManager.FLAG_LOCK
                                    )
                                    Log.e("TAG", "startApplyThemeSuccessAndShowInter: " + 4)
                                    startApplyThemeSuccessActivity(item.pathWallpaper)
                                } catch (e: IOException) {
                                    // The error is only printed, and the success screen does not
                                    // open.
                                    e.printStackTrace()
                                }
                            }, {
                                val wallpaperManager = WallpaperManager.getInstance(activity)
                                try {
                                    // Lock is set before system, so if the lock call fails the
                                    // system call and the success screen are skipped.
                                    wallpaperManager.setBitmap(
                                        bitmap,
                                        null,
                                        true,
                                        WallpaperManager.FLAG_LOCK
                                    )
                                    wallpaperManager.setBitmap(
                                        bitmap,
                                        null,
                                        true,
                                        WallpaperManager.FLAG_SYSTEM
                                    )
                                    Log.e("TAG", "startApplyThemeSuccessAndShowInter: " + 5)
                                    startApplyThemeSuccessActivity(item.pathWallpaper)
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                            })
                        } else {
                            null
                        }
                    return false
                }

                // Returning false keeps Glide's own failure handling on the target after the views
                // are toggled.
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean
                ): Boolean {
                    // The apply button is hidden so a dialog left from an earlier successful load
                    // can't be opened over a failed preview.
                    binding.btnApply.hide()
                    binding.imvWallpaper.hide()
                    binding.imvRetry.visibility = View.VISIBLE
                    return false
                }
            })
            .into(binding.imvWallpaper)
    }

    private fun startApplyThemeSuccessActivity( path: String){
        // The ad is shown only when it exists, reports ready and the fragment is still attached.
        // Otherwise the success screen opens at once.
        if (AdManager.interstitialAd != null && AdManager.isAdReady() && activity != null) {
            AdLoader.getInstance().showInterstitial(
                requireActivity(),
                AdManager.interstitialAd!!,
                object : AdCallback() {
                    override fun onNextAction() {
                        AdManager.showInterstitial()
                        // This runs once the ad is over, and it throws if the fragment has been
                        // detached by then.
                        val activity = requireActivity()
                        val bundle = bundleOf("PATH_WALLPAPER" to path)
                        Log.e("TAG", "startApplyThemeSuccessActivity: ")
                        val intent = Intent(activity, ApplyThemeSuccessActivity::class.java)
                        // The source-screen extra is the host activity's simple class name, read
                        // at the moment of navigation.
                        intent.putExtra("key_tracking_screen_from", activity.javaClass.simpleName)
                        intent.putExtras(bundle)
                        activity.startActivity(intent)
                    }
                }
            )
        }else {
            // requireActivity throws if the fragment has detached by the time a dialog callback
            // reaches this point.
            val activity = requireActivity()
            val bundle = bundleOf("PATH_WALLPAPER" to path)
            Log.e("TAG", "startApplyThemeSuccessActivity: ")
            val intent = Intent(activity, ApplyThemeSuccessActivity::class.java)
            intent.putExtra("key_tracking_screen_from", activity.javaClass.simpleName)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }
}
