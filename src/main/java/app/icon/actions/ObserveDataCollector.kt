/*
 * Hands every label paging emission from the flow to the fragment through a ThemeDataEmitter.
 */
package app.icon.actions

import androidx.paging.PagingData
import app.theme.model.LabelModel
import kotlinx.coroutines.flow.Flow

internal class ObserveDataCollector(
    private val flow: Flow<PagingData<LabelModel>>,
    private val fragment: ThemesFragment,
) {
    suspend fun observe() {
        // Suspends until the flow ends.
        flow.collect(ThemeDataEmitter(fragment))
    }
}
