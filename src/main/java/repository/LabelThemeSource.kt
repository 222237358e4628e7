package repository

import app.wallpaper.paging.PagingWallpaperDataSource

/** The wallpapers, as PagingWallpaperDataSource loads them. */
fun LabelThemeSource(repository: ThemeRepository, key: String) =
    PagingWallpaperDataSource(repository.apiService, false, key)
