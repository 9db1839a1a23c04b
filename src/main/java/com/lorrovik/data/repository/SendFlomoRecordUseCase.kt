package com.lorrovik.data.repository

import com.lorrovik.common.model.dto.FlomoRecordResultDto
import com.lorrovik.common.model.vo.Note

/** Sends a note to the flomo address in the settings (SendFlomoRecordCoroutine). */
class SendFlomoRecordUseCase {

    suspend fun sendFlomoCard(note: Note): FlomoRecordResultDto =
        SendFlomoRecordCoroutine(NoteRepository(), note).invoke()
}
