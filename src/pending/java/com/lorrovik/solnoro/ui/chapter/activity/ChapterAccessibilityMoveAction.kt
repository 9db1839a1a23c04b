/*
 * Turns an accessibility move command on one chapter into a concrete move. The move goes to the
 * view model as a sort move tagged with the accessibility gesture. First the code builds views of
 * the current tree: a flattened chapter list, plus parent, child and depth maps.
 * computeAncestorFreeMove chooses the chapters to move, and resolveAccessibilityMoveTarget applies
 * the command to that plan. computeMoveTarget then gives the final ids, parent and index. If any
 * of these steps returns null, a message is shown and nothing moves.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.App
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.viewmodel.chapter.ChapterOrganizerAccessibilityMove
import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel
import com.lorrovik.solnoro.viewmodel.chapter.ChapterMoveDirection
import com.lorrovik.solnoro.viewmodel.chapter.OrganizerGesture
import com.lorrovik.solnoro.viewmodel.chapter.OrganizerMode
import vm.computeAncestorFreeMove
import vm.computeChapterDepth
import vm.computeMoveTarget
import vm.flattenChapters
import vm.resolveAccessibilityMoveTarget
import com.lorrovik.common.model.vo.Chapter

/**
 * 章节整理屏的无障碍移动动作。
 *
 * 工作方式：根据"待移动章节 id + 无障碍移动指令"（[ChapterOrganizerAccessibilityMove]），
 * 结合完整树快照、展开集合和选中章节推导出要移动的章节、新的父章节和插入位置，再调用 [ChapterViewModel.moveChapters] 生效。
 * 非编辑模式或同步中不响应；无法推导出目标时提示用户。
 */
internal class ChapterAccessibilityMoveAction(
  private val viewModel: ChapterViewModel
) : (Long, ChapterOrganizerAccessibilityMove) -> Unit {
  override fun invoke(chapterId: Long, accessibilityMove: ChapterOrganizerAccessibilityMove) {
    val uiState = viewModel.chapterState
    if (!uiState.isEditMode) {
      return
    }
    if (uiState.isSyncing) {
      return
    }
    val roots = uiState.roots
    // 当前章节不在选中集合里时只移动它自己。
    val selectedIds = uiState.selectedChapterIds.takeIf { chapterId in it } ?: listOf(chapterId)
    val expandedIds = uiState.expandedIds
    // The chapters being moved are passed to flattenChapters as its collapsed-id set, and
    // flattening starts at depth 1 for each root.
    val collapsedChapterIds = selectedIds.toSet()
    val visibleChapters = ArrayList<Chapter>()
    roots.forEach { root ->
      flattenChapters(expandedIds, collapsedChapterIds, visibleChapters, root, 1)
    }
    val chapterParents = LinkedHashMap<Long, Long>()
    // Root chapters are listed under parent id 0. computeChapterDepth fills all three
    // insertion-ordered maps, one root at a time.
    val parentChildren = linkedMapOf(0L to roots)
    val chapterDepths = LinkedHashMap<Long, Int>()
    roots.forEach { root ->
      computeChapterDepth(chapterParents, parentChildren, chapterDepths, root)
    }
    val moveContext = ChapterMoveDirection(chapterParents, parentChildren, chapterDepths)
    val movePlan = computeAncestorFreeMove(moveContext, chapterId, selectedIds)?.let { plan ->
      resolveAccessibilityMoveTarget(plan, accessibilityMove)?.let { target ->
        computeMoveTarget(
          roots,
          visibleChapters,
          plan.remainingSiblings,
          target.parentChapterId,
          target.movingChapterIdSet,
          target.movingChapterIds
        )
      }
    }
    // A null from any of the three helpers ends here. The user sees a string-resource message, and
    // the tree is left unchanged.
    if (movePlan == null) {
      uiState.message(
        App.currentActivity().getString(R.string.desc_bm_chapter_accessibility_move_not_accepted)
      )
      return
    }
    viewModel.prepareForward(
      movePlan.chapterIds,
      movePlan.targetParentChapterId,
      movePlan.targetIndex,
      OrganizerMode.Sort,
      OrganizerGesture.Accessibility
    )
  }
}
