/*
 * Creates a card from a note through the repository, then suspends one second; errors reach the
 * caller.
 */
package com.lorrovik.solnoro.viewmodel.note

import com.lorrovik.common.model.vo.Note
import kotlinx.coroutines.delay

class TimedNoteSyncLambda(private val noteViewModel: NoteViewModel3) {
    suspend operator fun invoke(it: Note) {
        noteViewModel.noteRepository.createCard(it)
        delay(1000)
    }
}
