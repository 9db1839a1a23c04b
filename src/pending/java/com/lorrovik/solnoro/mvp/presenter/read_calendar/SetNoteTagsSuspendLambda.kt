/*
 * Presenter extension that saves a note's chosen tags through the note repository, then reports
 * success or the failure's stack trace to the attached view.
 */
package com.lorrovik.solnoro.mvp.presenter.read_calendar

import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Tag
import kotlinx.coroutines.rx2.await
import util.getStackTraceString

private suspend fun DailyReadingBookPresenter.setNoteTags(
    note: Note,
    selectedTags: MutableList<Tag>
) {
    try {
        // await suspends until the Rx result arrives and rethrows its error, so onTagsSaved runs
        // only after a successful save.
        noteRepository.setNoteTags(note, selectedTags).await()
        view?.onTagsSaved()
    } catch (throwable: Exception) {
        throwable.printStackTrace()
        // The view gets an error only when a non-null trace string is produced; otherwise the
        // failure is just printed.
        throwable.getStackTraceString().let {
            if (it != null) {
                view?.showError(it)
            }
        }
    }
}
