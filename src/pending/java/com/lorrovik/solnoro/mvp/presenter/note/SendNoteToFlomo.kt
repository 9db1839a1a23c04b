/*
 * Sends one note to Flomo through the presenter's API, then shows success or the returned message
 * on the presenter's view, and turns any thrown exception into an error message when one can be
 * derived.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import com.lorrovik.common.data.FlomoApi
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.dto.FlomoRecordResultDto
import com.lorrovik.solnoro.ext.showError
import com.lorrovik.solnoro.ext.toErrorMessage

internal class SendNoteToFlomo(private val presenter: NotesPresenter, private val note: Note) {
    suspend fun sendNote() {
        try {
            // A failed cast is caught below like any other exception.
            val flomoApi = presenter.flomoApi.value as FlomoApi
            val resultDto: FlomoRecordResultDto = flomoApi.sendToFlomo(note)
            // A rejected record shows the response message instead of throwing.
            if (resultDto.isRecordSuccess) {
                presenter.view.showSuccess()
            } else {
                presenter.view.showError(resultDto.message)
            }
        } catch (e: Exception) {
            val view = presenter.view
            // Only report the failure when a readable message can be derived from it
            val message = e.toErrorMessage(view)
            if (message != null) {
                message.showError("出错了：", view)
            }
        }
    }
}
