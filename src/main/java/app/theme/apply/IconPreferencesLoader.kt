/*
 * Builds the icon entries for the theme held in viewModel.themeState and publishes them to
 * viewModel.iconItems. load() empties the shared viewModel.iconBuffer, then adds one
 * DataLormeTroModel per theme icon, keeping the theme's list order. Each entry uses the package
 * saved in preferences under "icon_" plus the icon id, or the theme's own package when none is
 * saved, and carries that app's label and icon. iconItems is given the buffer list itself, so the
 * next load() empties what was last published.
 */
package app.theme.apply

import android.content.Context
import android.content.SharedPreferences
import app.rating.getAppIcon
import app.rating.getAppLabel
import app.theme.model.DataLormeTroModel
import app.theme.model.InfoAppInstallModel
import com.lordanor.wallpaper.melvovik.ui.component.apply_theme.view_model.ApplyThemeViewModel

class IconPreferencesLoader(private val viewModel: ApplyThemeViewModel,
                            private val preferences: SharedPreferences,
                            private val context: Context) {
    fun load() {
        // Emptying first keeps repeated load() calls from stacking entries.
        viewModel.iconBuffer.clear()
        val dataTheme = viewModel.themeState.value

        val data = viewModel.iconBuffer



        // With no theme or no icon list, nothing is added and iconItems gets the empty buffer.
        dataTheme?.listPathIcon?.let { icons ->
            (icons.indices).forEach{ i ->
                val keyIcon = "icon_" + icons[i].id
                // A package saved for this icon takes precedence over the theme's default
                val packageName : String? = if(preferences.getString(keyIcon, "") != "") {
                    preferences.getString(keyIcon, "")
                } else {
                    icons[i].packageName
                }
                data.add(
                    DataLormeTroModel(
                        InfoAppInstallModel(packageName = packageName.toString(),
                            getAppLabel(context,packageName.toString()),
                            getAppIcon(context,packageName.toString()),
                            icons[i].sort),
                        iconApi = icons[i].icon,
                        type = 1,
                        idIcon = icons[i].id
                    )
                )
            }
        }
        // A theme without icons still publishes, as an empty list.
        viewModel.iconItems.value = data

    }
}
