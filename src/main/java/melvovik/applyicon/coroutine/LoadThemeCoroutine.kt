package melvovik.applyicon.coroutine

import com.lordanor.wallpaper.melvovik.ui.component.apply_icon.view_model.ApplyIconViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadThemeCoroutine(model: ApplyIconViewModel, id: Int) {
    // Suspends until the request returns, then replaces the selected theme.
    model.selectedIcon.postValue(model.repository.apiService.getIconPackDetails(id).dataIcon)
}
