/*
 * Builds paths for theme JSON files in the app's external storage area and keeps a list of saved
 * themes as JSON in the ThemePrefs preferences. Every path has the form
 * packDir/themePack/theme<name>.json, with themeName inserted verbatim. Only the preview path
 * creates the themePack directory. saveTheme reads, edits and rewrites the whole stored list.
 */
package app.rating

import android.content.Context
import android.os.Build
import android.os.Environment
import app.theme.model.ThemeItem
import app.ui.BaseBindingActivity
import com.lordanor.wallpaper.melvovik.ui.component.preview.PreviewActivity
import java.io.File
import java.io.IOException
import java.io.StringWriter

object ThemeFiles {
    /**
     * On Android 10 and later this uses the app-specific external files dir, or
     * /storage/emulated/0 when that is null. Older versions build an Android/data/<package> path
     * by hand.
     */
    fun packDir(c: Context): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) c.getExternalFilesDir(null)?.absolutePath
            ?: "/storage/emulated/0"
        else "${Environment.getExternalStorageDirectory()}/Android/data/${c.packageName}"

    fun themeFilePath(c: BaseBindingActivity<*>, themeName: String): String =
        "${packDir(c)}/themePack/theme$themeName.json"

    fun themeExists(c: Context, themeName: String): Boolean {
        val path = "${packDir(c)}/themePack/theme$themeName.json"
        return File(path).exists()
    }

    fun previewThemeFilePath(c: PreviewActivity, themeName: String): String {
        // mkdirs also creates missing parent folders and does nothing when the folder already
        // exists.
        File("${packDir(c)}/themePack").mkdirs()
        return "${packDir(c)}/themePack/theme$themeName.json"
    }

    /**
     * A null item writes nothing. An item whose id is already stored replaces that entry.
     */
    fun saveTheme(c: BaseBindingActivity<*>, themeItem: ThemeItem?) {
        if (themeItem != null) {
            val sharedPrefs = c.getSharedPreferences("ThemePrefs", Context.MODE_PRIVATE)
            val gson = com.google.gson.Gson()
            val editor = sharedPrefs.edit()

            val json = sharedPrefs.getString("themeList", null)
            val themeList: MutableList<ThemeItem> = if (json != null) {
                // ThemeListType's type makes Gson build ThemeItem elements rather than generic
                // maps.
                gson.fromJson<MutableList<ThemeItem>>(json, ThemeListType().type)!!
            } else {
                mutableListOf()
            }

            // Dropping any entry with the same id before adding keeps ids unique and moves the
            // updated item to the end.
            themeList.removeAll { it.id == themeItem.id }
            themeList.add(themeItem)

            // Serializes with the list's runtime class, and the writer leaves out null fields.
            val listClass = themeList.javaClass
            val writer = StringWriter()
            try {
                val jsonWriter = com.google.gson.stream.JsonWriter(writer)
                jsonWriter.serializeNulls = false
                gson.toJson(themeList, listClass, jsonWriter)
            } catch (e: IOException) {
                throw com.google.gson.JsonIOException(e)
            }
            val updatedJson = writer.toString()
            editor.putString("themeList", updatedJson)
            editor.apply()
        }
    }

}
