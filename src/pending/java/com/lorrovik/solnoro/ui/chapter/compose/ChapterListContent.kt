/*
 * Fills a LazyListScope with chapter-tree rows and can be passed directly as list content, because
 * it implements (LazyListScope) -> Unit. Items are emitted in a fixed order: the move target if
 * one is present, then a spacer, then one ChapterOrganizerRow per chapter. The drag, drop and
 * hover states and currentChapter are passed unchanged to the rows, which can share and change
 * them.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.lorrovik.solnoro.viewmodel.chapter.ChapterMoveTargetUiModel
import com.lorrovik.solnoro.viewmodel.chapter.ChapterState

/**
 * 章节树内容节。
 *
 * 将可选的移动目标项、根层级间隔项和章节列表放进同一个 LazyListScope。
 */
class ChapterListContent(
    val moveTarget: ChapterMoveTargetUiModel?,
    val moving: Boolean,
    val uiState: ChapterState,
    val actions: ChapterManagerActions,
    val currentChapter: MutableState<Int>,
    val chapters: State<List<ChapterOrganizerItem>>,
    val dragOffset: MutableState<Float>,
    val dropTarget: MutableState<ChapterOrganizerItem?>,
    val hoverTarget: MutableState<ChapterOrganizerItem?>,
) : (LazyListScope) -> Unit {
    /**
     * Each call re-emits every item. Keys are what let the list match items across passes.
     */
    override fun invoke(scope: LazyListScope) {
        // With no move target, neither the target item nor the spacer is emitted, and the list
        // starts with the chapters.
        if (moveTarget != null) {
            scope.item(key = moveTarget.key) {
                ChapterMoveTargetItem(uiState, moveTarget, actions, currentChapter)
            }
        }
        // 非移动中且章节树不为空时，在移动目标与章节树之间留出间隔
        if (moveTarget != null && chapters.value.isNotEmpty() && !moving) {
            // A fixed key is used because the list has at most one spacer. All keys in the scope
            // must differ, so no chapter id may equal this string or moveTarget.key.
            scope.item(key = "chapter_move_target_root_tree_gap") {
                ChapterMoveTargetRootGap()
            }
        }
        // The list is read once, so items and their keys come from the same snapshot for this
        // pass.
        val items = chapters.value
        // Keying by id lets a row keep its state when chapters are reordered, for example after a
        // drag moves a chapter from index 3 to 0.
        scope.items(items, key = { it.id }) { item ->
            ChapterOrganizerRow(
                item,
                moving,
                uiState,
                dragOffset,
                dropTarget,
                hoverTarget,
                actions,
                currentChapter
            )
        }
    }
}
