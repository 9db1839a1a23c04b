/*
 * Composable effect that hands each new list of chapter map entries to the actions callback, then
 * clears the highlighted chapter id when no entry still carries it.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

/**
 * 同步章节映射条目，并清理已经脱离可见章节集合的高亮章节。
 */
@Composable
internal fun ChapterHighlightResetEffect(
    actions: NotesListActions,
    chapterMapEntries: List<ChapterMapEntry>,
    highlightedChapterId: MutableState<Long?>
) {
    LaunchedEffect(chapterMapEntries) {
        actions.onSyncChapterMapEntries(chapterMapEntries)
        val highlightedId = highlightedChapterId.value ?: return@LaunchedEffect
        // Sync runs even with no highlight; a null id ends the effect before this visibility
        // check.
        val stillVisible = chapterMapEntries.any { it.chapter.id == highlightedId }
        if (!stillVisible) {
            highlightedChapterId.value = null
        }
    }
}
