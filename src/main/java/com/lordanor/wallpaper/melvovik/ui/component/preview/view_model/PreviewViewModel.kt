/*
 * Fetches one theme's details off the main thread and publishes them to observers through
 * themeDetails.
 */
package com.lordanor.wallpaper.melvovik.ui.component.preview.view_model

import androidx.lifecycle.MutableLiveData
import com.lordanor.wallpaper.melvovik.data.network.model.DataThemeDetails
import repository.ThemeRepository
import app.ui.BaseViewModel
import kotlinx.coroutines.launch

class PreviewViewModel(private val repository: ThemeRepository) : BaseViewModel() {

    val themeDetails = MutableLiveData<DataThemeDetails>()

    fun loadThemeDetail(id: Int) {
        // postValue, not setValue, because this runs on ioScope, off the main thread.
        ioScope.launch { themeDetails.postValue(repository.getThemeDetails(id)) }
    }

}
