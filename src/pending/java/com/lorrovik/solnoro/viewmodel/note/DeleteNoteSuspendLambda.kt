/*
 * Defers deleting one note through the view model's noteRepository until the object is invoked
 * from a coroutine.
 */
package com.lorrovik.solnoro.viewmodel.note

import com.lorrovik.common.model.vo.Note

class DeleteNoteSuspendLambda(
    private val viewModel: NoteViewModel3,
    private val note: Note,
) {
    suspend operator fun invoke() {
        viewModel.noteRepository.deleteNote(note)
    }
}
