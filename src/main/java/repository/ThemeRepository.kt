/*
 * The paging sources reach the API through apiService, and onePage turns any list call into a
 * one-page LoadResult.
 */
package repository

import androidx.paging.PagingSource.LoadResult
import network.api.ThemeApiService

class ThemeRepository(val apiService: ThemeApiService) {
    /**
     * Only the response's dataThemeDetails is returned, and any failure reaches the caller.
     */
    suspend fun getThemeDetails(id: Int) = apiService.getThemeDetails(id).dataThemeDetails
}

/**
 * The endpoints take no page, so each source loads one page, the whole list, and ends there.
 * A failed request becomes an error result.
 */
internal suspend fun <T : Any> onePage(load: suspend () -> List<T>): LoadResult<Int, T> =
    try {
        // Null for both keys tells Paging there is nothing before or after this page.
        LoadResult.Page(load(), null, null)
    } catch (e: Exception) {
        LoadResult.Error(e)
    }
