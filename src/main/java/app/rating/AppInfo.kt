package app.rating

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable

/**
 * Returns null instead of throwing when the package is not installed.
 */
fun getAppIcon(context: Context, packageName: String): Drawable? {
    val pm: PackageManager = context.getPackageManager()
    try {
        val packageInfo = pm.getApplicationInfo(
            packageName, 0
        )
        val result: Drawable? = packageInfo.loadIcon(pm)
        if (result != null) {
            return result
        }
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    return null
}

/**
 * Returns an empty string when the package is not found.
 */
fun getAppLabel(context: Context, appPackage: String): String {
    var name = ""
    try {
        val pm = context.packageManager
        name = pm.getApplicationLabel(
            pm.getApplicationInfo(
                appPackage, PackageManager.GET_META_DATA
            )
        ) as String
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    return name
}
