/*
 * Lists every installed app that has a launch intent, leaving out this app, and posts the result
 * to viewModel.installedApps. Each app becomes an InfoAppInstallModel with its package name,
 * label, icon and a sort value of 0.
 */
package app.theme.apply

import android.content.Context
import android.content.pm.PackageManager
import app.theme.model.InfoAppInstallModel
import com.lordanor.wallpaper.melvovik.ui.component.apply_theme.view_model.ApplyThemeViewModel

class InstalledAppsLoader(private val context: Context, private val viewModel: ApplyThemeViewModel) {
    fun load() {
        val installedApps: MutableList<InfoAppInstallModel> = mutableListOf()
        val pm = context.packageManager
        val apps = pm.getInstalledApplications(PackageManager.GET_GIDS)
        apps.forEach { appInfo ->
            // Only launchable apps other than this one
            if (pm.getLaunchIntentForPackage(appInfo.packageName) != null && appInfo.packageName != context.packageName) {
                    val icon = appInfo.loadIcon(context.packageManager)

                    var appName = ""
                    val packageName = appInfo.packageName

                    // If the label lookup fails, the error is printed and the app is still added
                    // with an empty name.
                    try {
                        val applicationInfo = context.packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                        appName = context.packageManager.getApplicationLabel(applicationInfo).toString()
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                    }

                    installedApps.add(
                        InfoAppInstallModel(
                            packageName = appInfo.packageName,
                            nameApp = appName,
                            icon = icon,
                            sort = 0
                        )
                    )
            }

        }

        // postValue lets load() run off the main thread, and the list is sent once, after the
        // whole scan ends.
        viewModel.installedApps.postValue(installedApps)

    }
}
