/*
 * Kkkk is a ViewModel that turns the current chapter selection and the shared ChapterState into
 * one ChapterMoveWorkspaceUiModel for the children of a chosen parent. buildMoveWorkspace reads
 * the chapter list, the selection and the tree nodes under the parent. It then applies any saved
 * child order and derives child rows, breadcrumbs, a placement hint, a submit flag and an action
 * label. Every result depends on chapterState's mode, childOrderOverrides, orderChanged,
 * initialChapters and selectionOrder, so a rebuild is needed after any of them change.
 */
package com.lorrovik.solnoro.viewmodel.chapter

import androidx.lifecycle.ViewModel
import com.lorrovik.App
import com.lorrovik.common.model.vo.Chapter
import titleformat.ChapterTitles

class Kkkk : ViewModel() {
    /**
     * Shared organizer state; the workspace reads it on every build and never writes it.
     */
    val chapterState = ChapterState()

    // Builds the move workspace for the children of parentId; null when nothing is selected for moving.
    internal fun buildMoveWorkspace(insertIndex: Int, parentId: Long): ChapterMoveWorkspaceUiModel? {
        val chapterList = getChapterList()
        val movingChapters = buildSelectionResult()
        val state = chapterState
        // Only MoveSelection mode returns null for an empty selection; other modes still build a
        // workspace, with target index 0, an empty action label and an empty moving summary.
        if (state.mode == ChapterOrganizerMode.MoveSelection && movingChapters.isEmpty()) {
            return null
        }
        movingChapters.map { it.id }.toSet()
        // ids of the moving chapters together with all their descendants
        val movingSubtreeIds = movingChapters.flatMap { chapter ->
            val ids = LinkedHashSet<Long>()
            ChapterTreeHelper.collectSubtreeIds(ids, chapter)
            ids
        }.toSet()
        val rootTitle = App.instance.getString(2131887300)
        val ancestors = ChapterTreeHelper.findAncestors(parentId, chapterList)
        // The parent name is the last ancestor's title; when findAncestors returns no ancestors,
        // as at the root, the root label is used.
        val currentParentName = ancestors.lastOrNull()?.title ?: rootTitle
        // This is the fallback depth for children whose level is 0 or less; for example, a parent
        // with two ancestors gives depth 3.
        val defaultDepth = ancestors.size + 1
        var candidates = buildTreeNodes(parentId, movingChapters)
        val candidateById = candidates.associateBy { it.chapter.id }
        val savedOrder = state.childOrderOverrides[parentId]
        if (savedOrder != null) {
            // the saved child order comes first, the remaining candidates follow
            val ordered = savedOrder.mapNotNull { candidateById[it] }
            val orderedIds = ordered.map { it.chapter.id }.toSet()
            // Example: a saved order of [5, 3] with candidates 3, 5 and 8 gives 5, 3, 8; saved ids
            // with no matching candidate are dropped.
            candidates = ordered + candidates.filter { it.chapter.id !in orderedIds }
        }
        val childItems = candidates.map { candidate ->
            val chapter = candidate.chapter
            // Counts subChapterList entries outside the moving subtrees, so chapters being moved
            // do not inflate a row's count.
            val descendantCount = chapter.subChapterList.count { it.id !in movingSubtreeIds }
            ChapterMoveWorkspaceChildUiModel(
                "chapter_${chapter.id}",
                chapter.id,
                chapter.title,
                if (descendantCount > 0) {
                    // The plural form is picked by descendantCount; a count of zero skips the
                    // lookup and leaves the text empty.
                    App.instance.resources.getQuantityString(2131755010, descendantCount, descendantCount)
                } else {
                    ""
                },
                chapter.level.takeIf { it > 0 } ?: defaultDepth,
                descendantCount,
                chapter.isStarred,
                candidate.disabledReason?.let { getMoveErrorMessage(it) },
            )
        }
        val targetIndex = if (movingChapters.isEmpty()) {
            0
        } else {
            // Example: insertIndex 7 with 4 children becomes 4, meaning after the last child; a
            // negative index becomes 0.
            insertIndex.coerceIn(0, childItems.size)
        }
        val movingCount = movingChapters.flatMap { chapter ->
            val ids = LinkedHashSet<Long>()
            ChapterTreeHelper.collectSubtreeIds(ids, chapter)
            ids
        }.toSet().size
        // Example: two selected chapters holding three descendants give movingCount 5 and extra 3;
        // overlapping subtrees are counted once because of toSet.
        val extraDescendantCount = (movingCount - movingChapters.size).coerceAtLeast(0)
        val mode = state.mode
        val summary: String = if (state.mode == ChapterOrganizerMode.Organize) {
            App.instance.getString(2131887287)
        } else {
            App.instance.getString(2131887335, movingCount)
        }
        val breadcrumbs = buildList {
            // The root crumb uses id 0, the same parentId that marks the root when the hint is
            // chosen.
            add(ChapterMoveWorkspaceBreadcrumbUiModel(0L, rootTitle))
            for (chapter in ancestors) {
                add(ChapterMoveWorkspaceBreadcrumbUiModel(chapter.id, chapter.title))
            }
        }
        val movingTitles = movingChapters.map { chapter ->
            ChapterTitles.displayTitle(chapter) { getChapterList() }
        }
        // Titles are joined with the ideographic comma U+3001.
        val movingSummary = movingChapters.joinToString("\u3001") { it.title }
        val hint: String = if (movingChapters.isEmpty()) {
            App.instance.getString(2131887334)
        } else {
            val isRoot = parentId == 0L
            if (childItems.isEmpty()) {
                App.instance.getString(if (isRoot) 2131887330 else 2131887329)
            } else {
                // With 4 children, position 2 picks the hint naming children 1 and 2, the
                // neighbours on either side of the insertion slot.
                val position = targetIndex.coerceIn(0, childItems.size)
                if (position == 0) {
                    App.instance.getString(2131887327, childItems.first().name)
                } else if (position == childItems.size) {
                    App.instance.getString(2131887326, childItems.last().name)
                } else {
                    App.instance.getString(2131887328, childItems[position - 1].name, childItems[position].name)
                }
            }
        }
        // In Organize mode, any order change, saved override or selection enables submit.
        val canSubmit = if (state.mode == ChapterOrganizerMode.Organize) {
            state.orderChanged.value || state.childOrderOverrides.isNotEmpty() || movingChapters.isNotEmpty()
        } else if (state.childOrderOverrides.isNotEmpty()) {
            true
        } else if (movingChapters.isNotEmpty()) {
            val movingIds = movingChapters.map { it.id }.toSet()
            // A different parent or index from where the selection sat in initialChapters counts
            // as a real move.
            if (parentId != ChapterTreeHelper.findParentId(state.initialChapters, movingIds) ||
                targetIndex != ChapterTreeHelper.findInsertIndex(parentId, state.initialChapters, movingIds)
            ) {
                true
            } else {
                // same place: only a changed order of the selection can be submitted
                val originalOrder = ChapterTreeHelper.selectInOrder(state.initialChapters, movingIds).map { it.id }
                state.selectionOrder != originalOrder
            }
        } else {
            false
        }
        // The action label counts the selection with its descendants; a second form also reports
        // how many of those are descendants.
        val primaryActionLabel = if (movingChapters.isEmpty()) {
            ""
        } else if (extraDescendantCount > 0) {
            App.instance.getString(2131887268, movingCount, extraDescendantCount)
        } else {
            App.instance.getString(2131887267, movingCount)
        }
        return ChapterMoveWorkspaceUiModel(
            mode,
            summary,
            parentId,
            currentParentName,
            breadcrumbs,
            childItems,
            movingTitles,
            targetIndex,
            movingSummary,
            hint,
            canSubmit,
            primaryActionLabel,
        )
    }
}
