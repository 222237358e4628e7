/*
 * Holds the LiveData state for the apply-theme screen: the theme model, icon items, installed apps
 * and a type label. Loading icon preferences and installed apps is handed to loader objects that
 * receive this view model. Updates go through postValue, so they can be made from background
 * coroutines or other threads.
 */
package com.lordanor.wallpaper.melvovik.ui.component.apply_theme.view_model

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import app.theme.apply.IconPreferencesLoader
import app.theme.apply.InstalledAppsLoader
import app.theme.model.DataLormeTroModel
import app.theme.model.DataThemeModelLocal
import app.theme.model.InfoAppInstallModel
import app.ui.BaseViewModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.launch

class ApplyThemeViewModel : BaseViewModel() {
    /**
     * A Moshi JSON adapter for DataThemeModelLocal, built with the reflection-based Kotlin adapter
     * factory.
     */
    private val converter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        .adapter(DataThemeModelLocal::class.java)
    val themeState = MutableLiveData<DataThemeModelLocal?>()
    val iconItems = MutableLiveData<List<DataLormeTroModel>>()
    /**
     * This is a plain ArrayList, not LiveData, so changing it notifies no observer.
     */
    val iconBuffer = ArrayList<DataLormeTroModel>()
    val installedApps = MutableLiveData<List<InfoAppInstallModel>>()
    val typeLabel = MutableLiveData<String>()

    fun loadIconPreferences(context: Context, preferences: SharedPreferences) =
        IconPreferencesLoader(this, preferences, context).load()

    fun loadInstalledApps(context: Context) = InstalledAppsLoader(context, this).load()

    fun postThemeLocal(context: Context, model: DataThemeModelLocal?) {
        // The post runs inside an ioScope coroutine, so it uses postValue; observers see the model
        // once the main thread picks it up.
        ioScope.launch {
            themeState.postValue(model)
        }
    }

    /**
     * postValue allows calls from any thread. If several labels are posted before the main thread
     * runs, observers get only the last one.
     */
    fun setTypeLabel(label: String){
        typeLabel.postValue(label)
    }
}
