/*
 * Forwards a drag result (chapter ids, new parent id, sibling index) to the view model as a sort
 * move, but only while the chapter screen is in sort mode.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel
import com.lorrovik.solnoro.viewmodel.chapter.OrganizerGesture
import com.lorrovik.solnoro.viewmodel.chapter.OrganizerMode

/**
 * 把拖拽手势产生的目标（待移动章节 Id + 父章节 Id + 同级插入位置）交给 ViewModel 落地为章节树变更。
 */
internal class ChapterOrganizerMoveAction(
  private val viewModel: ChapterViewModel
) : (List<Long>, Long, Int) -> Unit {
  override fun invoke(ids: List<Long>, parentId: Long, index: Int) {
    // Outside sort mode the drag is dropped and no state changes.
    if (!viewModel.chapterState.isSortMode) {
      return
    }
    viewModel.prepareForward(ids, parentId, index, OrganizerMode.Sort, OrganizerGesture.Drag)
  }
}
