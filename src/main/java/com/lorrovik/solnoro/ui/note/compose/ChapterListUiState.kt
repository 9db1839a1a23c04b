/*
 * Gathers the chapter list's rows, screen and filter load states, initial error message, refresh
 * flag, expand-all flags, target chapter id and overscroll boundary into one value-compared data
 * class.
 */
package com.lorrovik.solnoro.ui.note.compose

import com.lorrovik.solnoro.viewmodel.chapter.ChapterLoadState
import com.lorrovik.solnoro.viewmodel.chapter.ChapterScreenState

internal data class ChapterListUiState(
    val items: List<ChapterListItemUiModel>,
    val screenState: ChapterScreenState,
    val filter: ChapterLoadState,
    val initialLoadErrorMessage: String?,
    val isRefreshing: Boolean,
    val hasExpandableChapters: Boolean,
    val allExpandableChaptersExpanded: Boolean,
    val targetChapterId: Long,
    val overscrollBoundary: NoteManagerContentOverscrollBoundary
)
