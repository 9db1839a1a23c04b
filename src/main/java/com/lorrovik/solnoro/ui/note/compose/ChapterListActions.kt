/*
 * Groups every callback the chapter list can fire into one value, so it can be passed down as a
 * single parameter.
 */
package com.lorrovik.solnoro.ui.note.compose

import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.viewmodel.chapter.ChapterScreenState

/**
 * As a data class, two instances compare equal only when each lambda compares equal.
 */
data class ChapterListActions(
    val onChapterClick: (Chapter) -> Unit,
    val onToggleExpanded: (ChapterListItemUiModel) -> Unit,
    val onToggleAllExpanded: () -> Unit,
    val onFilterSelected: (ChapterScreenState) -> Unit,
    val onToggleChapterStarred: (ChapterListItemUiModel) -> Unit,
    val onRetryInitialLoad: () -> Unit,
    val onTargetChapterLocated: () -> Unit,
    val onDeleteChapter: (Chapter) -> Unit
)
