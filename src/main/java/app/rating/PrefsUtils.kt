/*
 * Reads the default SharedPreferences and writes one value at a time. The typed setter is chosen
 * from the value's runtime type. Each write is its own edit, applied asynchronously. The put and
 * getPref extensions wrap this for any preferences object.
 */
package app.rating

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

object PrefsUtils {
    fun getPrefs(context: Context): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    fun putPref(key: String, obj: Any?, prefs: SharedPreferences) {
        // Any other type, such as Double or a Set, throws UnsupportedOperationException.
        when (obj) {
            is String -> prefs.edit().putString(key, obj).apply()
            is Boolean -> prefs.edit().putBoolean(key, obj).apply()
            is Int -> prefs.edit().putInt(key, obj).apply()
            is Long -> prefs.edit().putLong(key, obj).apply()
            is Float -> prefs.edit().putFloat(key, obj).apply()
            // Null is routed through putString, the only setter used here that accepts null.
            null -> prefs.edit().putString(key, obj).apply()
            else -> throw UnsupportedOperationException("Not yet implemented")
        }

    }
}

/** Stores value under key, as PrefsUtils.putPref does. */
fun SharedPreferences.put(key: String, value: Any?) = PrefsUtils.putPref(key, value, this)

/** The value stored under key, or default when there is none. */
@Suppress("UNCHECKED_CAST")
fun <T> SharedPreferences.getPref(key: String, default: T): T? = if (contains(key)) all[key] as T? else default
