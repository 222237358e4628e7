/*
 * This fetches icon pack id's details and posts their dataIcon to iconPack. If the request throws,
 * iconPack keeps its old value.
 */
package melvovik.applyicon.coroutine

import com.lordanor.wallpaper.melvovik.ui.component.apply_icon.view_model.ApplyIconViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadIconPackCoroutine(model: ApplyIconViewModel, id: Int) {
    // Suspends until the request returns, then replaces the icon pack.
    model.iconPack.postValue(model.repository.apiService.getIconPackDetails(id).dataIcon)
}
