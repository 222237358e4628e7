/*
 * Every label is loaded in one page through onePage, mapped to LabelModel with no filter. Because
 * getRefreshKey returns null, a refresh reloads the whole list.
 */
package repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.theme.model.LabelModel
import com.lordanor.wallpaper.melvovik.data.network.model.DataLabel.DataLabelMapper

class LabelListPagingSource(private val repository: ThemeRepository) : PagingSource<Int, LabelModel>() {
    override fun getRefreshKey(state: PagingState<Int, LabelModel>): Int? = null

    override suspend fun load(params: LoadParams<Int>) =
        onePage { DataLabelMapper.toDomain(repository.apiService.getLabels()).listLabelModel }
}
