/*
 * Deletes a note by its id and, once the deletion finishes, tells the view.
 */
package com.lorrovik.solnoro.mvp.presenter.read_calendar

import util.UuidUtils
import com.lorrovik.common.model.vo.Note2
import kotlinx.coroutines.rx2.await

/**
 * 删除笔记
 */
suspend fun DailyReadingBookPresenter.deleteNoteCoroutine(note: Note2) {
    try {
        // A failed Rx deletion rethrows here, skipping onNoteDeleted.
        noteRepository.deleteNote(note.id).await()
        view?.onNoteDeleted()
    } catch (e: Exception) {
        val view = this.view
        e.printStackTrace()
        UuidUtils.getErrorMessage(e)?.let { view?.showError(it) }
    }
}
