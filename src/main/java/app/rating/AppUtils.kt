/*
 * Helpers that look up pinned shortcuts and installed apps' icons and labels, pick and apply the
 * UI language, and decide whether to show the rate-app dialog. Nothing is cached except
 * currentLocale, which applySavedLanguage sets, and its fallback relies on the codes from
 * getSupportedLanguages.
 */
package app.rating

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.preference.PreferenceManager
import androidx.core.content.pm.ShortcutManagerCompat
import app.dialog.RateAppDialog
import java.util.Locale

/**
 * Holds the last locale set by applySavedLanguage and stays null until that function applies a
 * saved or default code.
 */
var currentLocale: Locale? = null
/**
 * Scans only the pinned shortcuts and stops at the first id match, so a null shortcutId matches
 * nothing.
 */
fun hasPinnedShortcut(context: Context, shortcutId: String?): Boolean {
    val shortcuts = ShortcutManagerCompat.getShortcuts(context, ShortcutManagerCompat.FLAG_MATCH_PINNED)
    var contains = false
    for (shortcut in shortcuts) {
        if (shortcutId == shortcut.id) {
            contains = true
            break
        }
    }
    return contains
}

/**
 * Returns null when the package is not installed or when no icon drawable loads; in the first case
 * the exception is printed, not thrown.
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
 * Builds a new list on each call, and applySavedLanguage checks the system Locale.language against
 * it.
 */
fun getSupportedLanguages(): java.util.ArrayList<String> {
    val languages = java.util.ArrayList<String>()
    languages.add("cs")
    languages.add("de")
    languages.add("en")
    languages.add("es")
    languages.add("fil")
    languages.add("fr")
    languages.add("hi")
    languages.add("hr")
    languages.add("in")
    languages.add("it")
    languages.add("ko")
    languages.add("ja")
    languages.add("ms")
    languages.add("nl")
    languages.add("pl")
    languages.add("pt")
    languages.add("ru")
    languages.add("sr")
    languages.add("sv")
    languages.add("tr")
    languages.add("vi")
    languages.add("zh")
    return languages
}

fun getAppLabel(context: Context, appPackage: String): String {
    var name = ""
    try {
        val pm = context.packageManager
        name = pm.getApplicationLabel(
            pm.getApplicationInfo(
                appPackage, PackageManager.GET_META_DATA
            )
        ).toString()
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    return name
}

/**
 * A saved KEY_LANGUAGE wins; otherwise the system language is used if it is supported, else
 * English. For example, with nothing saved, system "ar" gives "en" and system "ja" gives "ja".
 */
fun applySavedLanguage(context: Context) {
    val preferences = PreferenceManager.getDefaultSharedPreferences(context)
    val language = Locale.getDefault().displayLanguage
    val systemLanguage = Resources.getSystem().configuration.locales[0].language
    val codeLanguage: String?
    // Unsupported system languages fall back to English
    if (!getSupportedLanguages().contains(systemLanguage)) {
        codeLanguage = preferences.getString("KEY_LANGUAGE", "en")
    } else {
        codeLanguage = preferences.getString("KEY_LANGUAGE", systemLanguage)
    }
    if (codeLanguage == "") {
        val config = Configuration()
        val locale = Locale.getDefault()
        Locale.setDefault(locale)
        config.locale = locale
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    } else {
        if (codeLanguage.equals("", ignoreCase = true)) {
            return
        }
        // Setting both the JVM default and the Resources configuration makes later string and
        // resource lookups on this context use the chosen language.
        currentLocale = Locale(codeLanguage)
        if (codeLanguage != null && codeLanguage != "") {
            // Writes the applied code back under KEY_LANGUAGE in the private "MY_PRE" file.
            val editor = context.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).edit()
            editor.putString("KEY_LANGUAGE", codeLanguage)
            editor.apply()
        }
        Locale.setDefault(currentLocale)
        val config = Configuration()
        config.locale = currentLocale
        context.resources.updateConfiguration(
            config, context.resources.displayMetrics
        )
    }
}

/**
 * Builds the dialog and gives it its cancel listener first, but shows it only when neither
 * IS_SHOW_RATED nor IS_RATED is true in default preferences.
 */
fun showRatingDialog(activity: Activity) {
    val preference = PreferenceManager.getDefaultSharedPreferences(activity)
    val dialog: Dialog = RateAppDialog(activity, RequestReviewAction(activity))
    dialog.setOnCancelListener(RatingCancelListener(preference, null))
    if (preference.getBoolean("IS_SHOW_RATED", false)) {
    } else if (preference.getBoolean("IS_RATED", false)) {
    } else {
        dialog.show()

    }
}
