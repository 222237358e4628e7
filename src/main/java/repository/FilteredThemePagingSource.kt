/*
 * Each load fetches all theme packs, maps them to ThemeItem and filters them by code inside
 * onePage. The result is a single page with no neighbours, and a failed request becomes an error
 * page. For example, the key "abc" keeps only packs whose code is "abc".
 */
package repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.theme.model.ThemeItem
import com.lordanor.wallpaper.melvovik.data.network.model.DataTheme.DataThemeMapper

/**
 * Theme packs of the label whose code is key; an empty key gives all packs.
 */
class FilteredThemePagingSource(
    private val repository: ThemeRepository,
    isPro: Boolean,
    isApp: Boolean,
    private val key: String
) : PagingSource<Int, ThemeItem>() {
    /**
     * Because there is no refresh key, a refresh reloads from the start, which here means the
     * whole list.
     */
    override fun getRefreshKey(state: PagingState<Int, ThemeItem>): Int? = null

    override suspend fun load(params: LoadParams<Int>) = onePage {
        DataThemeMapper.toDomain(repository.apiService.getThemePacks()).listThemeModel
            .filter { key.isEmpty() || it.code == key }
    }
}
