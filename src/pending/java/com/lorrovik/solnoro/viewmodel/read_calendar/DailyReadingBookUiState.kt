package com.lorrovik.solnoro.viewmodel.read_calendar

import com.lorrovik.common.model.vo.Book

/**
 * Immutable state, so change it through copy(). bookId, dayTime, toolbarTitle and toolbarSubtitle
 * have no defaults and must always be given. selectedSortIndex starts at 1 while sortMenus starts
 * empty.
 */
data class DailyReadingBookUiState(
    val bookId: Long,
    val dayTime: Long,
    val book: Book? = null,
    val toolbarTitle: String,
    val toolbarSubtitle: String,
    val records: List<DailyReadingBookRecordItem> = emptyList(),
    val filterMenus: List<String> = emptyList(),
    val sortMenus: List<String> = emptyList(),
    val selectedFilterIndex: Int = 0,
    val selectedSortIndex: Int = 1,
    val showMaxLineCount: Int = 6,
    val imageWallColumnCount: Int = 3,
    val contentExpandStateMap: Map<Long, Boolean> = emptyMap(),
    val ideaExpandStateMap: Map<Long, Boolean> = emptyMap(),
    val timingInsightExpandStateMap: Map<Long, Boolean> = emptyMap(),
    val weReadOriginalAvailableNoteIds: Map<Long, Boolean> = emptyMap(),
    val isMultiApiMode: Boolean = false,
    val canSendToFlomo: Boolean = false,
    val canSendToWriteathon: Boolean = false,
    val canSendToInBox: Boolean = false,
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val toastMessage: String? = null
)
