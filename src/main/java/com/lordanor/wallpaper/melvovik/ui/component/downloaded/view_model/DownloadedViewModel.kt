package com.lordanor.wallpaper.melvovik.ui.component.downloaded.view_model

import androidx.lifecycle.MutableLiveData
import app.theme.model.DataThemeModelLocal
import app.theme.model.ThemeItem
import app.ui.WallpaperViewModel
import serialization.ReflectionFactory
import reflection.ReflectionModule

class DownloadedViewModel :WallpaperViewModel() {
    /**
     * Both adapters come from this one factory, so ThemeItem and DataThemeModelLocal are handled
     * with the same ReflectionModule setup.
     */
    private val factory = ReflectionFactory.Builder().add(ReflectionModule()).build()
    private val localDataAdapter = factory.adapter(DataThemeModelLocal::class.java)
    val downloadedItems = MutableLiveData<List<ThemeItem>>()
    private val downloadedList = ArrayList<ThemeItem>()
    val selectedItem = MutableLiveData<ThemeItem>()
    private val themeItemAdapter = factory.adapter(ThemeItem::class.java)
}
