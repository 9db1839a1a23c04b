/*
 * Loads the calendar's book and notes for the current time range, sort and filter into ui state.
 * It sets the loading flag and clears old errors first, then runs the queries inside runCatching,
 * so the success path or the failure path writes the final state and ends loading.
 */
package com.lorrovik.solnoro.viewmodel.read_calendar

import com.lorrovik.common.model.vo.Note
import com.lorrovik.solnoro.helper.WeReadHelper
import kotlinx.coroutines.rx2.awaitSingleOrNull
import app.label.SqlUtil

internal suspend fun ReadCalendarViewModel.loadCalendarRecords() {
    setUiState(
        uiState.copy(
            recordLoading = true,
            recordErrorMessage = null
        )
    )
    runCatching {
        // A missing book makes the !! throw, which sends control to the failure path.
        val book = bookRepository.getBookById(uiState.bookId).awaitSingleOrNull()!!
        val startTime = uiState.startTime
        val endTime = uiState.endTime
        // An out-of-range sort index yields an empty sort type.
        val sortType = uiState.sortMenus.getOrNull(uiState.selectedSortIndex)?.menuTitle.orEmpty()
        // Filter index 0 requests all notes.
        val allNote = uiState.selectedFilterIndex == 0
        val noteList = calendarRepository.loadAllNotes(startTime, endTime, sortType, allNote)
        // Only Note items get a WeRead flag, keyed by id; a repeated id keeps its last value.
        Triple(
            book,
            noteList,
            noteList.filterIsInstance<Note>()
                .associate { it.id to WeReadHelper.hasWeReadContent(it.id) }
        )
    }
        .onSuccess { (book, noteList, weReadMap) ->
            setUiState(
                uiState.copy(
                    book = book,
                    bookTitle = book!!.name,
                    dataList = noteList,
                    weReadMap = weReadMap,
                    recordLoading = false,
                    recordErrorMessage = null
                )
            )
        }
        .onFailure {
            // The same message fills both the error field and the toolbar subtitle.
            val message = SqlUtil.errorMessage(it, getApplication())
            setUiState(
                uiState.copy(
                    recordLoading = false,
                    recordErrorMessage = message,
                    recordToolbarSubtitle = message
                )
            )
        }
}
