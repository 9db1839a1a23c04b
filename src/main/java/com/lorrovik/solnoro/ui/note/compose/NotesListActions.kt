package com.lorrovik.solnoro.ui.note.compose

/**
 * 笔记页各区域交互回调。
 */
internal data class NotesListActions(
    val onContentExpandChange: (Any?, Boolean) -> Unit,
    val onIdeaExpandChange: (Any?, Boolean) -> Unit,
    val onNoteClick: (Any?) -> Unit,
    val onHeaderAddNoteClick: (Any?) -> Unit,
    val onPrepareNoteMenu: (Any?) -> Unit,
    val onMenuClick: (Any?, Any?) -> Unit,
    val onEnterMultiSelect: (Any?) -> Unit,
    val onOpenUrl: (String) -> Unit,
    val onSelectAll: () -> Unit,
    val onCancelSelectAll: () -> Unit,
    val onFabVisibilityChanged: (Boolean) -> Unit,
    val onRetryInitialLoad: () -> Unit,
    val onOpenChapterMap: (Any?, Any?) -> Unit,
    val onDismissChapterMap: () -> Unit,
    val onToggleChapterStarred: (Any?) -> Unit,
    val onDeleteChapter: (Any?) -> Unit,
    val onSyncChapterMapEntries: (Any?) -> Unit
)
