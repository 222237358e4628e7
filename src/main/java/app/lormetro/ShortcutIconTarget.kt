/*
 * Receives the icon bitmap Glide downloads, scales it to a fixed square and turns it into a
 * launcher shortcut for the chosen app, using that app's package name as the shortcut id. When
 * hasPinnedShortcut reports one for the package, the shortcut is updated in place and, on success,
 * a success dialog is shown and analytics logged. Otherwise the launcher is asked to pin a new
 * one, with a broadcast carrying the type label and theme name. Any exception while building or
 * sending is caught and printed, and a failed download is only logged.
 */
package app.lormetro

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.core.os.bundleOf
import app.rating.Analytics
import app.rating.hasPinnedShortcut
import app.theme.model.DataLormeTroModel
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lordanor.wallpaper.melvovik.ui.component.main.MainActivity

class ShortcutIconTarget(
    private val fragment: ApplyIconFragment,
    private val shortcutData: DataLormeTroModel,
    private val imageUrl: String
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(
        resource: Bitmap, transition: Transition<in Bitmap>?
    ) {
        // Filtering is off and the aspect ratio is not kept, so for example a 512x256 image is
        // stretched to 256x256.
        val scaledBitmap =
            Bitmap.createScaledBitmap(
                resource,
                256, 256,
                false
            )

                val context = fragment.requireActivity()
                val infoAppInstallModel = shortcutData.infoAppInstallModel
                val packageName = infoAppInstallModel.packageName

                val setIconAction = UpdateSuccessDialogAction(fragment)

                // A missing LiveData value turns into the text "null" here rather than an empty
                // label.
                val typeLabel = fragment.viewModel.typeLabel.value.toString()
                val themeName = fragment.viewModel.themeState.value?.name.toString()
                val itemName = infoAppInstallModel.nameApp
                try {
                    // For a package with no launcher activity this returns null; the !! then
                    // throws into the catch, and no shortcut is built.
                    val baseIntent = context.getPackageManager().getLaunchIntentForPackage(packageName)
                    baseIntent!!.action = Intent.ACTION_MAIN
                    baseIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                    val icon = IconCompat.createWithBitmap(scaledBitmap)
                    // Validated by build() before any broadcast or pin call, so an empty label or
                    // missing intent ends in the catch with nothing sent.
                    val shortcutInfo = ShortcutInfoCompat.Builder(context, packageName)
                        .setShortLabel(itemName)
                        .setLongLabel(itemName)
                        .setIcon(icon)
                        .setIntents(arrayOf(baseIntent))
                        .setActivity(ComponentName(context, MainActivity::class.java))
                        .build()

                    // Extras carry the labels on the broadcast whose IntentSender is handed to
                    // requestPinShortcut below.
                    val pinnedShortcutCallbackIntent = Intent("general.intent.action.SHORTCUT_ADDED")
                    pinnedShortcutCallbackIntent.putExtra("TYPE_LABEL", typeLabel)
                    pinnedShortcutCallbackIntent.putExtra("NAME_THEME", themeName)

                    // An existing shortcut for this package takes the updateShortcuts path; the dialog and
                    // analytics run only when it returns true.
                    if (hasPinnedShortcut(context, packageName)) {
                        // When updateShortcuts returns false, the update was not applied, and
                        // neither the dialog nor the event runs.
                        if (ShortcutManagerCompat.updateShortcuts(context, listOf(shortcutInfo))) {
                            setIconAction.invoke()
                            // For example, typeLabel "Icon" produces the event name
                            // "Icon_Set_Icon".
                            val event = typeLabel + "_Set_Icon"
                            Analytics.logEvent(
                                bundleOf(
                                    Pair("Item_Name", themeName)
                                ), event
                            )
                        }
                    } else {
                        // The launcher fires the broadcast only if the user confirms the pin; this
                        // path shows no dialog and logs no event itself.
                        ShortcutManagerCompat.requestPinShortcut(
                            context, shortcutInfo, PendingIntent.getBroadcast(
                                context,
                                0,
                                pinnedShortcutCallbackIntent,
                                PendingIntent.FLAG_IMMUTABLE
                            ).intentSender
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
          }


    /**
     * Nothing to release, since the bitmap is used immediately in onResourceReady.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // Only logged; the user sees no message when the image fails to load.
        Log.e("TAG", "Failed to load bitmap from URL: $imageUrl")
    }
}
