package app.icon.actions

import app.theme.model.ThemeItem

internal class FilteredPagingData(
    private val query: String,
) {
    // The "premium" query keeps premium items; any other query matches on the name.
    suspend operator fun invoke(item: ThemeItem): Boolean {
        // This is a prefix match, so "premium red" also selects premium items rather than matching
        // names.
        return if (query.startsWith("premium", ignoreCase = true)) {
            item.isPremium
        } else {
            item.name.contains(query, ignoreCase = true)
        }
    }
}
