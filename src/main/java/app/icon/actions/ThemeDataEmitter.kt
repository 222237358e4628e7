package app.icon.actions

import androidx.paging.PagingData
import app.theme.model.LabelModel
import kotlinx.coroutines.flow.FlowCollector

internal class ThemeDataEmitter(
    private val fragment: ThemesFragment,
) : FlowCollector<PagingData<LabelModel>> {
    override suspend fun emit(value: PagingData<LabelModel>) {
        // When labelAdapter is null, the emission is dropped and no selection is set.
        fragment.labelAdapter?.submitData(value)
        fragment.labelAdapter?.setSelectedPosition(0)
    }
}
