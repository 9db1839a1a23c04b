/*
 * Builds the rows of the chapter move-target list and wraps a visibility-animation launch as a
 * plain callback. ChapterListProvider reads its states on each invoke, so every call reflects the
 * current keyword and id sets. Tree flattening is delegated to
 * ChapterComposables.flattenExpandedChapters.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import androidx.compose.runtime.MutableState
import com.lorrovik.solnoro.ui.note.compose.AnimatedVisibilityUtils
import com.lorrovik.solnoro.viewmodel.chapter.ChapterMoveTargetUiModel
import kotlinx.coroutines.CoroutineScope

internal class ChapterListProvider(
    private val filtering: Boolean,
    private val chapters: List<ChapterMoveTargetUiModel>,
    private val keywordState: MutableState<String>,
    private val checkedChapterIdsState: MutableState<Set<Long>>,
    private val expandedChapterIdsState: MutableState<Set<Long>>,
    private val keyboardHighlightedChapterIdsState: MutableState<Set<Long>>
) : () -> List<ChapterMoveTargetTreeEntry> {
    override fun invoke(): List<ChapterMoveTargetTreeEntry> {
        // Filter mode ignores the tree: each keyword match becomes a depth-1 row, and the checked,
        // expanded and highlighted sets are not read.
        if (filtering) {
            val keyword = keywordState.value
            // Sorting on the Boolean is stable, so enabled chapters come before disabled ones and
            // keep their order within each group: [A disabled, B, C disabled] gives [B, A, C].
            return chapters.filter {
                it.matchesKeyword(keyword)
            }
                .sortedBy { it.disabledReason != null }
                .map { ChapterMoveTargetTreeEntry(uiModel = it, depth = 1, false, false, true) }
        }
        val checkedChapterIds = checkedChapterIdsState.value
        val expandedChapterIds = expandedChapterIdsState.value
        val keyboardHighlightedChapterIds = keyboardHighlightedChapterIdsState.value
        if (chapters.isEmpty()) return emptyList()
        // Used only to check whether a parent id is present in this list; models without a chapter
        // are left out.
        val chapterMap = chapters.mapNotNull { uiModel ->
            uiModel.chapter?.let { it.id to uiModel }
        }.toMap()
        val childrenMap = chapters.filter { uiModel ->
            uiModel.chapter != null
        }.groupBy { it.chapter!!.parentChapterId }
        // Roots are models with no chapter, a parent id of 0, or a parent absent from the list:
        // with A(id 1, parent 0), B(id 2, parent 1) and C(id 3, parent 9), the roots are A and C.
        val rootChapters = chapters.filter { uiModel ->
            val parentId = uiModel.chapter?.parentChapterId ?: 0L
            parentId == 0L || !chapterMap.containsKey(parentId)
        }
        val result = mutableListOf<ChapterMoveTargetTreeEntry>()
        // Each root's subtree is flattened into the shared result by flattenExpandedChapters, in
        // root order, starting at depth 1.
        rootChapters.forEach { root ->
            ChapterComposables.flattenExpandedChapters(
                childrenMap = childrenMap,
                checkedChapterIds = checkedChapterIds,
                expandedChapterIds = expandedChapterIds,
                keyboardHighlightedChapterIds = keyboardHighlightedChapterIds,
                result = result,
                currentChapter = root,
                depth = 1,
                false,
                false
            )
        }
        return result
    }
}

/**
 * Lets the launch be passed wherever a () -> Unit is expected; each invoke launches again with the
 * same captured values.
 */
internal class VisibilityAnimationAction(
    private val coroutineScope: CoroutineScope,
    private val state: MutableState<Boolean>,
    private val flag: Boolean,
    private val firstAnimation: Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
    private val secondAnimation: Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        AnimatedVisibilityUtils.launchVisibilityAnimation(
            coroutineScope,
            state,
            flag,
            firstAnimation,
            secondAnimation,
            callback
        )
    }
}
