package com.lorrovik.solnoro.ui.note.compose

import com.lorrovik.common.model.vo.Chapter

/**
 * Toggle callbacks get the whole row model; click and delete get only its Chapter.
 */
data class ChapterListActions(
    val onChapterClick: (Chapter) -> Unit,
    val onToggleExpanded: (ChapterListItemUiModel) -> Unit,
    val onToggleAllExpanded: () -> Unit,
    val onFilterSelected: (ChapterFilterType) -> Unit,
    val onToggleChapterStarred: (ChapterListItemUiModel) -> Unit,
    val onRetryInitialLoad: () -> Unit,
    val onTargetChapterLocated: () -> Unit,
    val onDeleteChapter: (Chapter) -> Unit
)
