/*
 * A single request fetches the icon groups, which are mapped to IconGroupModel and filtered by
 * code, all returned as one page through onePage.
 */
package repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.theme.model.IconGroupModel
import com.lordanor.wallpaper.melvovik.data.network.model.DataListIconGroup.DataListIconGroupMapper

/**
 * Icon groups of the label whose code is key; an empty key gives all groups.
 */
class LabelThemePagingSource(private val repository: ThemeRepository, private val key: String) :
    PagingSource<Int, IconGroupModel>() {
    override fun getRefreshKey(state: PagingState<Int, IconGroupModel>): Int? = null

    override suspend fun load(params: LoadParams<Int>) = onePage {
        // For example, the key "x" keeps only groups whose code is "x". An empty result is still a
        // page, not an error.
        DataListIconGroupMapper.toDomain(repository.apiService.getIconGroups()).listIconGroupModel
            .filter { key.isEmpty() || it.code == key }
    }
}
