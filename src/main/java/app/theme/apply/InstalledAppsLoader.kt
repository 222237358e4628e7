package app.theme.apply

import android.content.Context
import android.content.pm.PackageManager
import app.theme.model.InfoAppInstallModel
import com.lordanor.wallpaper.melvovik.ui.component.apply_theme.view_model.ApplyThemeViewModel

class InstalledAppsLoader(private val context: Context, private val viewModel: ApplyThemeViewModel) {
    fun load() {
        val app: MutableList<InfoAppInstallModel> = mutableListOf()
        val pm = context.packageManager
        // Entries without a launch intent, and this app itself, never reach the list.
        val apps = pm.getInstalledApplications(256)
        apps.forEach { packageInfo ->
            // Only launchable apps other than this one
            if (pm.getLaunchIntentForPackage(packageInfo.packageName) != null && packageInfo.packageName != context.packageName) {
                    val icon = packageInfo.loadIcon(context.packageManager)

                    // Stays empty if the label lookup below fails, and the app is still added with
                    // that empty name.
                    var appName = ""
                    val packageName = packageInfo.packageName

                    try {
                        val ai = context.packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                        appName = context.packageManager.getApplicationLabel(ai).toString()
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                    }

                    app.add(
                        InfoAppInstallModel(
                            packageName = packageInfo.packageName,
                            nameApp = appName,
                            icon = icon,
                            sort = 0
                        )
                    )
            }

        }

        // Replaces the whole list on each load, so observers get an empty list when nothing
        // qualifies.
        viewModel.installedApps.postValue(app)

    }
}
