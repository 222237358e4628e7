/*
 * Reads the saved themes from shared preferences as a JSON array and decodes each entry with Moshi
 * inside ioScope. It then publishes a snapshot list through downloadedItems, while selectedItem
 * holds the theme the user picks.
 */
package com.lordanor.wallpaper.melvovik.ui.component.downloaded.view_model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.theme.model.DataThemeModelLocal
import app.theme.model.ThemeItem
import app.ui.BaseViewModel
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.launch
import okio.Buffer

class DownloadedViewModel :BaseViewModel() {
    /**
     * Both adapters come from this one Moshi, so ThemeItem and DataThemeModelLocal are handled
     * with the same KotlinJsonAdapterFactory setup.
     */
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val localDataAdapter = moshi.adapter(DataThemeModelLocal::class.java)
    val downloadedItems = MutableLiveData<List<ThemeItem>>()
    /**
     * Scratch list that is cleared at the start of each load, so repeated loads do not pile up
     * duplicates.
     */
    private val downloadedList = ArrayList<ThemeItem>()
    val selectedItem = MutableLiveData<ThemeItem>()
    private val themeItemAdapter = moshi.adapter(ThemeItem::class.java)

    /** Posts the themes kept in ThemePrefs' "themeList", the JSON list ThemeFiles.saveTheme writes. */
    fun loadDownloaded(context: Context) {
        ioScope.launch {
            downloadedList.clear()
            context.getSharedPreferences("ThemePrefs", Context.MODE_PRIVATE).getString("themeList", null)?.let {
                val reader = JsonReader.of(Buffer().writeUtf8(it))
                reader.beginArray()
                // Entries that the adapter decodes as null are skipped and not added.
                while (reader.hasNext()) themeItemAdapter.fromJson(reader)?.let(downloadedList::add)
            }
            // A copy is posted so observers never see the list change on a later clear. When no
            // themeList is saved, an empty list is posted. postValue is used because this runs
            // inside ioScope.
            downloadedItems.postValue(downloadedList.toList())
        }
    }

    fun selectTheme(item: ThemeItem) {
        // Uses setValue, so it must be called on the main thread.
        selectedItem.value = item
    }
}
