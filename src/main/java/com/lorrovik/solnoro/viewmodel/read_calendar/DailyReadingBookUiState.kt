/*
 * Holds everything a daily reading screen for one book shows as one immutable value: the book and
 * day, toolbar text, the day's records, filter and sort menus with their selected indices,
 * per-item expand flags, which send targets are available, loading and message state, a month
 * calendar view and note display settings. A holder changes any field by making a new value with
 * copy(). Nothing here computes or checks values.
 */
package com.lorrovik.solnoro.viewmodel.read_calendar

import com.lorrovik.common.model.vo.Book
import menu.MenuOption

/**
 * Every field has a default, so the no-argument constructor gives an empty state: ids and times
 * are 0, there is no book, all lists and maps are empty, and every flag is false except
 * isPortrait. The Long-keyed and String-keyed maps hold one flag per item, so an item with no
 * entry has no stored flag. selectedSortIndex defaults to 1 while sortMenus starts empty, so
 * indices are not checked against menu sizes here. copy() hands the MutableList fields to the new
 * state as the same instances.
 */
data class DailyReadingBookUiState(
    val bookId: Long = 0L,
    val dayTime: Long = 0L,
    val book: Book? = null,
    val toolbarTitle: String = "",
    val toolbarSubtitle: String = "",
    val records: List<DailyReadingBookRecordItem> = emptyList(),
    val filterMenus: List<String> = emptyList(),
    val sortMenus: List<MenuOption> = emptyList(),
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
    val toastMessage: String? = null,
    // The read calendar's month view.
    val year: Int = 0,
    val month: Int = 0,
    val dayUnit: String = "",
    val monthUnit: String = "",
    val monthDayLabels: List<String> = emptyList(),
    val monthGroups: List<Any> = emptyList(),
    val hasMoreMonthGroup: List<Any> = emptyList(),
    val totalPage: Int = 0,
    val totalWord: Int = 0,
    // How the day's notes are shown: lines per note, image wall columns and the info shown.
    val initialReadCalenderNoteLines: Int = 6,
    val initialReadCalenderNoteColumnCount: Int = 3,
    val initialReadCalenderNoteInfoConfig: MutableList<Int> = mutableListOf(),
    val readCalenderNoteInfoConfig: MutableList<Int> = mutableListOf(),
    val readCalenderNoteInfoConfigFirstLine: MutableList<Int> = mutableListOf(),
    val readCalenderNoteInfoConfigImageWall: MutableList<Int> = mutableListOf(),
    val loading: Boolean = false,
    val selectionMode: Boolean = false,
    val hasReadAmount: Boolean = false,
    val showShareSheet: Boolean = false,
    val showNoteInfoConfigSheet: Boolean = false,
    // The day's title and menus as the screen opened them.
    val titleDate: String = "",
    val sortMenuItems: List<MenuOption> = emptyList(),
    val filterMenuItems: List<MenuOption> = emptyList(),
    val isPortrait: Boolean = true,
    val showToast: Boolean = false,
    val showError: Boolean = false,
    val showProgress: Boolean = false,
    val message: String = "",
    val bookViewType: Int = 0,
    val reviewExpandStateMap: Map<String, Boolean> = emptyMap(),
    val actionExpandStateMap: Map<String, Boolean> = emptyMap(),
    // The day's records, as the record load fills them in.
    val startTime: Long = 0L,
    val endTime: Long = 0L,
    val bookTitle: String = "",
    val dataList: List<Any> = emptyList(),
    val weReadMap: Map<Long, Boolean> = emptyMap(),
    val recordLoading: Boolean = false,
    val recordErrorMessage: String? = null,
    val recordToolbarSubtitle: String? = null,
)
