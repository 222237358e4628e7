/*
 * Holds state for an icon screen: observable holders for a list of DataLormeTroModel items and for
 * one DataIcon, plus a plain mutable item list.
 */
package com.lordanor.wallpaper.melvovik.ui.component.apply_icon.view_model

import androidx.lifecycle.MutableLiveData
import com.lordanor.wallpaper.melvovik.data.network.model.DataIcon
import app.ui.BaseViewModel
import app.theme.model.DataLormeTroModel
import repository.ThemeRepository

class ApplyIconViewModel(val repository: ThemeRepository) :
    BaseViewModel() {

    val iconsState = MutableLiveData<List<DataLormeTroModel>>()
    val iconList = ArrayList<DataLormeTroModel>()
    val iconPack = MutableLiveData<DataIcon>()
}
