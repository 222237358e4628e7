/*
 * Suspends while collecting the view model's paging flow for iconId, passing each emitted value to
 * the fragment's adapter if set; upstream errors are only logged.
 */
package app.icon.actions

import logging.Logger
import kotlinx.coroutines.flow.catch

suspend fun loadIconLabels(fragment: IconFragment, iconId: String) {
    fragment.viewModel.getPagingFlow(iconId)
        .catch {
            Logger.log("catch: $it")
        }
        .collect { themePack ->
            Logger.log("getFullLabels: $themePack")
            fragment.groupAdapter?.submitData(themePack)
        }
}
