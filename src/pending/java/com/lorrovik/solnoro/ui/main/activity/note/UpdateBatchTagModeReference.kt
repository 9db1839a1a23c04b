/*
 * Adapts updateBatchTagMode to a one-argument callback, passing each change mode it receives
 * straight to the held view model.
 */
package com.lorrovik.solnoro.ui.main.activity.note

import com.lorrovik.data.repository.BatchTagChangeMode
import com.lorrovik.solnoro.viewmodel.main.note.NoteListViewModel

class UpdateBatchTagModeReference(
    private val receiver: NoteListViewModel,
) : Function1<BatchTagChangeMode, Unit> {
    override fun invoke(p0: BatchTagChangeMode) {
        receiver.updateBatchTagMode(p0)
    }
}
