package com.lordanor.wallpaper.melvovik.ui.component.apply_theme.view_model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.json.ReflectionFactory
import app.json.reflect.ReflectiveAdapterFactory
import app.theme.model.DataLormeTroModel
import app.theme.model.DataThemeModelLocal
import app.theme.model.ThemeItem
import app.ui.WallpaperViewModel
import kotlinx.coroutines.launch

class ApplyThemeViewModel : WallpaperViewModel() {
    private val converter = ReflectionFactory(ReflectionFactory.Builder().add(ReflectiveAdapterFactory()))
        .create(DataThemeModelLocal::class.java)
    val themeState = MutableLiveData<DataThemeModelLocal?>()
    val themeItems = MutableLiveData<List<DataLormeTroModel>>()
    val themeBuffer = ArrayList<DataLormeTroModel>()
    val wallpaperItems = MutableLiveData<List<ThemeItem>>()
    val errorMessage = MutableLiveData<String>()

    /**
     * Posts the given model as is, null included, from ioScope. postValue delivers it on the main
     * thread later, so observers do not see it when this returns.
     */
    fun getDataThemeLocal(context: Context, model: DataThemeModelLocal?) {
        ioScope.launch {
            themeState.postValue(model)
        }
    }

    /**
     * postValue allows calls from any thread. If several errors are posted before the main thread
     * runs, observers get only the last one.
     */
    fun setError(error: String){
        errorMessage.postValue(error)
    }
}
