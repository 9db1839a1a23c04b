/*
 * Records which delete action the user picked for a pending clear-catalog confirmation. It builds
 * a new ClearCatalog selection that keeps the revision and catalog count and sets only the action.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.data.repository.ChapterDeleteAction
import com.lorrovik.solnoro.viewmodel.chapter.ChapterOrganizerSelection
import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel

internal class RequestClearCatalogAction(
    private val receiver: ChapterViewModel,
) : Function1<ChapterDeleteAction, Unit> {
    override fun invoke(action: ChapterDeleteAction) {
        val state = receiver.chapterState
        if (!state.isLoading) {
            val confirmation = state.selectedSource.value as? ChapterOrganizerSelection.ClearCatalog
            // Does nothing if the selection is not ClearCatalog or its count is zero, for example
            // when the catalog has no entries.
            if (confirmation != null && confirmation.catalogCount > 0) {
                state.selectedSource.value = ChapterOrganizerSelection.ClearCatalog(
                    revision = confirmation.revision,
                    catalogCount = confirmation.catalogCount,
                    action = action,
                )
            }
        }
    }
}
