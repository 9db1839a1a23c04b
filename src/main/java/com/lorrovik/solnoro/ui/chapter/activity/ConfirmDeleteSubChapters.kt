/*
 * Confirms deletion of the sub-chapters of the chapter picked for delete. Nothing happens while
 * syncing, and with no picked chapter only the dialog state is reset. In organize mode the
 * sub-chapters are removed from a copy of the tree. An undo snapshot is stored, removed ids are
 * pruned from moving items and the chapter map, and then syncChapters and deleteChapter run.
 * Otherwise a tree is built from chapterList, a write lease is taken from addChapter, and
 * syncChapterSwitch is launched in viewModelScope.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import androidx.lifecycle.viewModelScope
import chaptertree.ChapterTreeUtils
import com.lorrovik.data.repository.ChapterDeleteAction
import com.lorrovik.solnoro.viewmodel.chapter.ChapterDraftDeleteResult
import com.lorrovik.solnoro.viewmodel.chapter.ChapterIdCollector
import com.lorrovik.solnoro.viewmodel.chapter.ChapterOrganizeDeleteUndoSnapshot
import com.lorrovik.solnoro.viewmodel.chapter.ChapterUpdateKind
import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel
import kotlinx.coroutines.launch

/**
 * 确认删除子章节。
 *
 * 整理模式在本地章节树中移除子章节、保存撤销快照并同步；其他模式在后台提交章节变更。
 */
internal fun ChapterViewModel.confirmDeleteSubChapters() {
  val chapterState = this.chapterState
  if (chapterState.isSyncing) {
    return
  }
  val chapter = chapterState.selectedChapterForDelete.value
  if (chapter == null) {
    if (!chapterState.isSyncing) {
      chapterState.isVisible = false
      chapterState.selectedChapterForDelete.value = null
      chapterState.selectedIndex = 0
      chapterState.selectedOption.intValue = 0
      chapterState.resetWriteLease(ChapterDeleteAction.Detach)
    }
    return
  }
  if (isOrganizeMode()) {
    val actionKind = chapterState.chapterActionKind
    val selectedOption = chapterState.selectedOption.intValue
    val originalSubChapters = chapterState.rootChapters
    val chapterRoots = ChapterTreeUtils.copyChapterList(originalSubChapters)
    val targetChapter = ChapterTreeUtils.findChapterById(chapter.id, chapterRoots)
    // 在副本中清空目标章节的子章节，并统计被移除的章节数量
    val deleteResult = if (targetChapter == null || targetChapter.subChapterList.isEmpty()) {
      null
    } else {
      // The copy is taken before clear(), so removedChapter still holds the sub-chapters whose ids
      // are collected at 65.
      val removedChapter = ChapterTreeUtils.copyChapter(targetChapter)
      var deleteChapterCount = 0
      // A fresh set is used per sub-chapter and the sizes are summed. For example, 3 ids for one
      // sub-chapter and 1 for another give a count of 4.
      for (subChapter in targetChapter.subChapterList) {
        val subChapterIds = LinkedHashSet<Long>()
        ChapterIdCollector.collectChapterIds(subChapterIds, subChapter)
        deleteChapterCount += subChapterIds.size
      }
      targetChapter.subChapterList.clear()
      ChapterTreeUtils.refreshChapterList(chapterRoots)
      ChapterTreeUtils.refreshChapter(removedChapter)
      ChapterDraftDeleteResult(chapterRoots, removedChapter, deleteChapterCount)
    }
    if (deleteResult != null) {
      // The snapshot captures rootChapters and selectedIds before they are changed below, so undo
      // restores the state as it was before the delete.
      deleteUndoSnapshot = ChapterOrganizeDeleteUndoSnapshot(
        ChapterTreeUtils.deepCopyChapterList(chapterState.rootChapters),
        chapter.id,
        chapterState.selectedIds,
        ChapterViewModel.deleteMessage(deleteResult.deleteChapterCount, selectedOption, actionKind)
      )
      val collectedIds = LinkedHashSet<Long>()
      ChapterIdCollector.collectChapterIds(collectedIds, deleteResult.chapter)
      // The target chapter stays in the tree, so only the ids of its former descendants are
      // pruned.
      val removedIds = collectedIds.minus(chapter.id)
      chapterState.rootChapters = deleteResult.chapterRoots
      chapterState.isDeleteUndoVisible = true
      if (actionKind == ChapterDeleteAction.Delete) {
        // Only the Delete action adds ids, and only positive ones. For example, removedIds {5, -2}
        // adds only 5.
        chapterState.selectedIds = chapterState.selectedIds.plus(removedIds.filter { it > 0 })
      }
      val chapterItems = chapterState.movingItems.filterNot { it in removedIds }
      chapterState.movingItems = chapterItems
      val rawMap = chapterState.chapterMap.mapValues { (_, items) -> items.filterNot { it in removedIds } }
      // Map entries whose lists end up empty are dropped entirely.
      chapterState.chapterMap = rawMap.filter { (_, items) -> items.isNotEmpty() }
      if (!chapterState.isSyncing) {
        chapterState.isVisible = false
        chapterState.selectedChapterForDelete.value = null
        chapterState.selectedIndex = 0
        chapterState.selectedOption.intValue = 0
        chapterState.resetWriteLease(ChapterDeleteAction.Detach)
      }
      // The snapshot was assigned at the start of this branch, so parentChapterId is the
      // chapter.id given to it.
      syncChapters(checkNotNull(deleteUndoSnapshot).parentChapterId)
      deleteChapter(chapter.id)
    } else {
      if (!chapterState.isSyncing) {
        chapterState.isVisible = false
        chapterState.selectedChapterForDelete.value = null
        chapterState.selectedIndex = 0
        chapterState.selectedOption.intValue = 0
        chapterState.resetWriteLease(ChapterDeleteAction.Detach)
      }
    }
  } else {
    // The tree and actionKind are read before launch, so the coroutine uses values from the moment
    // of confirmation.
    val chapterTree = ChapterViewModel.buildChapterTree(chapterState.chapterList)
    val actionKind = chapterState.chapterActionKind
    // A null lease from addChapter ends the call without launching anything.
    val writeLease = addChapter(ChapterUpdateKind.ChapterMutation) ?: return
    viewModelScope.launch {
      syncChapterSwitch(
        chapter = chapter,
        actionKind = actionKind,
        chapterMap = chapterTree,
        writeLease = writeLease
      )
    }
  }
}
