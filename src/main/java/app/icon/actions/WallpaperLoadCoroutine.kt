/*
 * Suspends until the label's paging flow ends, handing each PagingData to the adapter. Values that
 * arrive while the adapter is null are dropped.
 */
package app.icon.actions

import kotlinx.coroutines.flow.catch
import logging.Logger

/** Loads the wallpapers of a label into the wallpaper tab's list; errors are only logged. */
suspend fun loadLabelWallpapers(fragment: WallpaperFragment, label: String) {
    fragment.getPagingViewModel().getPagingFlowByLabel(label)
        .catch { Logger.log("catch: $it") }
        .collect { fragment.wallpaperAdapter?.submitData(it) }
}
