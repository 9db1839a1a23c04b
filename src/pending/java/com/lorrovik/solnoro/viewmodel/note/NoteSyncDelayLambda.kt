/*
 * Submits a note through the repository, then suspends 300 ms; errors reach the caller.
 */
package com.lorrovik.solnoro.viewmodel.note

import com.lorrovik.common.model.vo.Note
import kotlinx.coroutines.delay

class NoteSyncDelayLambda(private val noteViewModel: NoteViewModel3) {
    suspend operator fun invoke(it: Note) {
        noteViewModel.noteRepository.submitCard(it)
        delay(300)
    }
}
