/*
 * Narrows each incoming page of theme items by the query before handing it to the fragment's theme
 * adapter.
 */
package app.icon.actions

import androidx.paging.PagingData
import androidx.paging.filter
import app.theme.model.ThemeItem
import kotlinx.coroutines.flow.FlowCollector

internal class PageLoadCollector(
    private val fragment: ThemesFragment,
    private val query: String,
) : FlowCollector<PagingData<ThemeItem>> {
    override suspend fun emit(value: PagingData<ThemeItem>) {
        // A fresh predicate is built on every emission.
        val predicate = FilteredPagingData(query)
        val filteredData = value.filter { predicate(it) }
        // When themeAdapter is null, the filtered page is dropped.
        fragment.themeAdapter?.submitData(filteredData)
    }
}
