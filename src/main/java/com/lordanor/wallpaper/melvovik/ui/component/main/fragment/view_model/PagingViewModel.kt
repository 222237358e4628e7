/*
 * Builds Paging 3 flows of themes and labels from ThemeRepository, each through a new Pager whose
 * paging source depends on the method, and publishes label pages and theme details through
 * LiveData from ioScope. Every Pager loads pages of 50 with a prefetch distance of 1, and
 * cachedIn(viewModelScope) keeps the loaded pages so a new collector gets them again while the
 * view model lives.
 */
package com.lordanor.wallpaper.melvovik.ui.component.main.fragment.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.ui.BaseViewModel
import com.lordanor.wallpaper.melvovik.data.network.model.DataThemeDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.theme.model.LabelModel
import repository.FilteredThemePagingSource
import repository.LabelListPagingSource
import repository.LabelThemePagingSource
import repository.LabelThemeSource
import repository.ThemeRepository

class PagingViewModel(private val repository: ThemeRepository) : BaseViewModel() {
    val pagingLabelLiveData = MutableLiveData<Flow<PagingData<LabelModel>>>()
    val themeDetailsLiveData = MutableLiveData<DataThemeDetails>()
    val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * Each call builds a separate Pager, so two calls with the same key load and cache on their
     * own; paging starts from key 1.
     */
    fun getPagingFlow(key: String) =
        Pager(
            config = PagingConfig(pageSize = 50, prefetchDistance = 1),
            initialKey = 1
        ) {
            LabelThemePagingSource(repository, key)
        }.flow.cachedIn(viewModelScope)

    fun getPagingFlowByLabel(key: String) =
        Pager(
            config = PagingConfig(pageSize = 50, prefetchDistance = 1),
            initialKey = 1
        ) {
            LabelThemeSource(repository, key)
        }.flow.cachedIn(viewModelScope)

    /**
     * Unlike the other flows, the first page key comes from initialPage, so the list can open
     * part-way in.
     */
    fun getFilteredPagingFlow(
        isPro: Boolean, initialPage: Int, key: String, isApp: Boolean
    ) =
        Pager(
            config = PagingConfig(pageSize = 50, prefetchDistance = 1),
            initialKey = initialPage
        ) {
            FilteredThemePagingSource(repository, isPro, isApp, key)
        }.flow.cachedIn(viewModelScope)

    fun loadPagingLabels() {
        ioScope.launch {
            val pager = Pager(
                config = PagingConfig(pageSize = 50, prefetchDistance = 1),
                initialKey = 1,
                pagingSourceFactory = { LabelListPagingSource(repository) }
            ).flow.cachedIn(viewModelScope)
            // postValue is used because this runs off the main thread; catch with an empty block
            // ends the flow on any upstream exception instead of passing it on to the collector.
            pagingLabelLiveData.postValue(pager.catch { })
        }
    }

    /**
     * Get theme details
     */
    fun loadThemeDetails(themeId: Int) {
        ioScope.launch {
            themeDetailsLiveData.postValue(repository.getThemeDetails(themeId))
        }
    }
}
