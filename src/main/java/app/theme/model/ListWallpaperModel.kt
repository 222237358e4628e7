/*
 * One page of wallpapers with nullable last, total and current page counters.
 */
package app.theme.model

data class ListWallpaperModel(
    val listWallpaperModel: List<ThemeInfo>,
    val lastPage:Int?,
    val totalPage:Int?,
    val currentPage:Int?
)
