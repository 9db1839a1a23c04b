/*
 * Creates a remote card from a note, pauses 300 ms, then shows the result's message only when
 * recording failed; exceptions from the call reach the caller.
 */
package com.lorrovik.solnoro.viewmodel.note

import com.lorrovik.common.model.dto.FlomoRecordResultDto
import com.lorrovik.common.model.vo.Note
import kotlinx.coroutines.delay

class FlomoRecordSuspendLambda(private val noteViewModel: NoteViewModel3) {
    suspend operator fun invoke(it: Note) {
        val result: FlomoRecordResultDto = noteViewModel.noteRepository.createCardRemote(it)
        delay(300)
        if (!result.isRecordSuccess) {
            noteViewModel.messageState.show(result.message)
        }

    }
}
