/*
 * Fetches all tags and the note's tags, marks the selected ones, stores them in the view model,
 * then updates the view.
 */
package com.lorrovik.solnoro.mvp.presenter.read_calendar

import com.lorrovik.common.model.vo.Note2
import com.lorrovik.common.model.vo.Tag
import kotlinx.coroutines.rx2.await

internal suspend fun DailyReadingBookPresenter.loadTagsForNote(note: Note2) {
    try {
        val selectedTags = tagRepository.getTagsByNoteId(note.id).await()
        val tags = tagRepository.getAllTags(1, false).await()
        // Null from either query throws here, so the catch skips setting tags.
        Tag.markSelected(tags!!, selectedTags!!)
        dailyReadingViewModel.setTags(tags)
        view?.updateTags(dailyReadingViewModel.tags, dailyReadingViewModel.selectedTags, null)
    } catch (e: Exception) {
        e.printStackTrace()
        UuidUtils.stackTraceOf(e)?.also { view?.showError(it) }
    }
}
