/*
 * Requests the view model's filtered paging flow for the query, logs upstream errors, and collects
 * pages through PageLoadCollector.
 */
package app.icon.actions

import kotlinx.coroutines.flow.catch

internal class PageLoadJob(
    private val fragment: ThemesFragment,
    private val query: String,
) {
    suspend fun load() {
        val flow =
            fragment.viewModel.getFilteredPagingFlow(
                false,
                1,
                query,
                true,
            )
                .catch {
                    // An upstream error is logged, not rethrown, and the flow then completes.
                    PageLoadErrorHandler()(it)
                }
        flow.collect(PageLoadCollector(fragment, query))
    }
}
