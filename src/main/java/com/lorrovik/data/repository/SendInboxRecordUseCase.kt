package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Note

/** Sends a note to the inBox address in the settings (SendInboxCoroutine); true once it is accepted, else it throws. */
class SendInboxRecordUseCase {

    suspend fun execute(note: Note): Boolean {
        SendInboxCoroutine(NoteRepository(), note).invoke()
        return true
    }
}
