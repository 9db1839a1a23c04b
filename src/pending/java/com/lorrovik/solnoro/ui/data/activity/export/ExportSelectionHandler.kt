/*
 * Receives a selection result from an export dialog and acts on it according to listener. Code 0
 * launches a tag-export coroutine for the first selected Book, code 1 saves the chosen indices as
 * bookIndices, and any other code saves them as dirIndices.
 */
package com.lorrovik.solnoro.ui.data.activity.export

import androidx.lifecycle.lifecycleScope
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.mvp.presenter.data.export.ExportBookTagsCoroutine
import com.lorrovik.solnoro.mvp.presenter.data.export.NoteExportPresenter
import kotlinx.coroutines.launch

class ExportSelectionHandler(
    @JvmField val activity: NoteExportActivity,
    @JvmField val listener: Int,
) : (Any, IntArray, List<Any?>) -> Unit {
    // listener picks which of the export dialogs this instance belongs to
    override fun invoke(it: Any, indices: IntArray, items: List<Any?>) {
        when (this.`listener`) {
            0 -> {
                // Only the first item matters; an empty list or a null first item launches
                // nothing, and a non-null item that is not a Book throws ClassCastException.
                val book = items.firstOrNull() as Book?
                if (book != null) {
                    val presenter = this.`activity`.presenter as NoteExportPresenter
                    // Bound to the presenter's activity lifecycleScope, so the work is cancelled
                    // when that lifecycle ends.
                    presenter.activity.lifecycleScope.launch(block = ExportBookTagsCoroutine(presenter, book, null))
                }
            }

            // Example: choosing rows 0 and 2 stores the array [0, 2].
            1 -> this.`activity`.viewModel.bookIndices = indices

            else -> this.`activity`.viewModel.dirIndices = indices
        }
    }
}
