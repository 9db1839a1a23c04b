/*
 * Holds one immutable snapshot of the notes list screen: items, load and refresh status, edit-mode
 * selection, display settings and per-note flags keyed by note id.
 */
package com.lorrovik.solnoro.ui.note.compose

import com.lorrovik.common.model.vo.NoteWithChapterPinned
import com.lorrovik.solnoro.viewmodel.note.LoadState
import menu.BottomMenuItem

/**
 * As a data class, copy() yields a changed snapshot and equality compares every field.
 */
data class NotesListUiState(
    val items: List<NoteWithChapterPinned>,
    val screenState: LoadState,
    val initialLoadErrorMessage: String?,
    val isRefreshing: Boolean,
    val isEditMode: Boolean,
    val initialFabVisible: Boolean,
    val showMaxLineCount: Int,
    val imageColumnCount: Int,
    val isHideNoteInfo: Boolean,
    val isDisplayWholeChapter: Boolean,
    val normalMenus: List<BottomMenuItem>,
    val checkedNoteIds: Map<Long, Boolean>,
    val contentExpandStateMap: Map<Long, Boolean>,
    val ideaExpandStateMap: Map<Long, Boolean>,
    val weReadOriginalAvailableNoteIds: Map<Long, Boolean>,
    val overscrollBoundary: NoteManagerContentOverscrollBoundary,
    val scrollToTopRequest: Int,
)
