/*
 * Adapts toggleBatchTag to a one-argument callback, passing each Long it receives to the held view
 * model.
 */
package com.lorrovik.solnoro.ui.main.activity.note

import com.lorrovik.solnoro.viewmodel.main.note.NoteListViewModel

class ToggleBatchTagReference(
    private val receiver: NoteListViewModel,
) : Function1<Long, Unit> {
    override fun invoke(p1: Long) {
        receiver.toggleBatchTag(p1)
    }
}
