/*
 * Loads wallpapers page by page from the theme API for Paging 3, using page numbers that start at
 * 1. Each load maps the API response to a page model and derives the previous and next keys from
 * the current page and the reported page count. Any exception becomes a LoadResult.Error, so the
 * paging library can surface or retry it. For live wallpapers, a placeholder ThemeInfo is put at
 * the front of every non-empty page.
 */
package app.wallpaper.paging

import com.lordanor.wallpaper.melvovik.data.network.model.ListWallpaperApiModel
import app.theme.model.ThemeInfo
import network.api.ThemeApiService
import androidx.paging.PagingSource
import androidx.paging.PagingState
import logging.Logger

class PagingWallpaperDataSource(
    private val apiService: ThemeApiService,
    private val isLiveWallpaper: Boolean,
    label: String
) : PagingSource<Int, ThemeInfo>() {


    /**
     * Finds the page nearest the anchor and works out its own key from a neighbour. For example,
     * prevKey 3 gives 4; on page 1, prevKey is null, so nextKey 2 gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, ThemeInfo>): Int? {
        return state.anchorPosition?.let {state.closestPageToPosition(it)?.let {
            anchorPage ->
            anchorPage.prevKey?.plus(1) ?: anchorPage.nextKey?.minus(1)
        }}
    }
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ThemeInfo> {
        // A null key means the first load, which starts at page 1.
        val page = params.key ?: 1
        return try {
            val data = apiService.getWallpapers(page)
            val response = with(ListWallpaperApiModel.PageMapper) { data.toPage() }
            // An empty result gives a null next key, which ends forward paging.
            if (response.listWallpaperModel.isEmpty()) {
                LoadResult.Page(
                    emptyList(),
                    if (page == 1) null else page - 1,
                    null
                )
            } else {
                // Paging stops after the page equal to the reported pageCount.
                val nextPage = if (page != data.meta.pagination.pageCount) page + 1 else null

                val wallpapers = mutableListOf<ThemeInfo>().apply {
                    addAll(response.listWallpaperModel)
                }
                // This is inserted on every loaded page, not just the first, so a page of 10
                // results yields 11 items.
                if (isLiveWallpaper) wallpapers.add(0, ThemeInfo(0, "", "", "", false))


                LoadResult.Page(
                    wallpapers,
                    if (page == 1) null else page - 1,
                    nextPage
                )

            }
        } catch (e: Exception) {
            Logger.log("PagingWallpaperDataSource -> Error: $e")
            return LoadResult.Error(e)
        }


    }
}
