package com.lorrovik.solnoro.ui.main.activity.note

import com.lorrovik.solnoro.viewmodel.main.note.NoteListViewModel

/**
 * No-argument callback that holds the view model and calls loadBatchTagData each time it is
 * invoked.
 */
class RetryBatchTagDataReference(
    private val receiver: NoteListViewModel,
) : Function0<Unit> {
    override fun invoke() {
        receiver.loadBatchTagData()
    }
}
