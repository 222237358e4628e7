/*
 * One page of theme items with nullable last, total and current page counters.
 */
package app.theme.model

data class ListThemeModel(
    val listThemeModel: List<ThemeItem>,
    val lastPage:Int?,
    val totalPage:Int?,
    val currentPage:Int?,
)
