/*
 * Rebuilds the apply-icon list from the view model's current icon pack and publishes it. For each
 * icon it looks up a saved package name under the key icon_ followed by the icon id, falls back to
 * the icon's own package name when nothing is saved, and resolves that package's label and app
 * icon through the context.
 */
package melvovik.applyicon.coroutine

import android.content.Context
import android.content.SharedPreferences
import app.rating.getAppIcon
import app.rating.getAppLabel
import app.theme.model.DataLormeTroModel
import app.theme.model.InfoAppInstallModel
import com.lordanor.wallpaper.melvovik.ui.component.apply_icon.view_model.ApplyIconViewModel
import kotlinx.coroutines.CoroutineScope

/** Reads a stored value whose type is chosen by [T]; other types are rejected. */
private inline fun <reified T> readPreference(key: String, default: T, preferences: SharedPreferences): T? =
    when (T::class) {
        // String defaults pass through unchanged; for the other types a default of the wrong type
        // is replaced by -1, false, -1.0f or -1L, and any other T throws.
        String::class -> preferences.getString(key, default as String) as T?
        Int::class -> preferences.getInt(key, (default as? Int) ?: -1) as T?
        Boolean::class -> preferences.getBoolean(key, (default as? Boolean) ?: false) as T?
        Float::class -> preferences.getFloat(key, (default as? Float) ?: -1.0f) as T?
        Long::class -> preferences.getLong(key, (default as? Long) ?: -1L) as T?
        else -> throw UnsupportedOperationException("Not yet implemented")
    }

/**
 * Runs entirely on the calling coroutine; the CoroutineScope receiver is not otherwise used.
 */
suspend fun CoroutineScope.loadIconsCoroutine(
    model: ApplyIconViewModel,
    preferences: SharedPreferences,
    context: Context
) {
    // Clearing first keeps repeated loads from duplicating entries.
    model.iconList.clear()
    val iconPack = model.iconPack.value
    if (iconPack != null) {
        for (index in iconPack.icons.indices) {
            // The empty-string default makes T String, so a missing key comes back as an empty
            // string.
            val savedPackage =
                readPreference("icon_${iconPack.icons[index].id}", "", preferences)
            // A stored "icon_<id>" value overrides the icon's package name; an empty string means
            // nothing is stored.
            val iconPackage = if (savedPackage != ""){
                // The saved value is read a second time here instead of reusing savedPackage; both
                // reads use the same key.
                readPreference("icon_${iconPack.icons[index].id}", "", preferences)
            } else {
                iconPack.icons[index].packageName
            }
            // Each entry pairs the resolved app with the pack's icon image and id; type and sort
            // are fixed at 1 and 0.
            model.iconList.add(
                DataLormeTroModel(
                    infoAppInstallModel = InfoAppInstallModel(
                        packageName = "${iconPackage}",
                        nameApp = getAppLabel(context, iconPackage.toString()),
                        icon = getAppIcon(context, iconPackage.toString()),
                        sort = 0
                    ),
                    iconApi = iconPack.icons[index].icon,
                    type = 1,
                    idIcon = iconPack.icons[index].id
                )
            )
        }
    }
    // With no icon pack, this publishes an empty list.
    model.iconsState.postValue(model.iconList)
}
