/*
 * Handles untyped event payloads for the chapter screen, and the payload's expected type depends
 * on the index chosen at construction. Index 0 expects a String, 1 expects a Chapter to refresh
 * under, and any other index copies a String into editingTitle.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel

class ChapterSourceEventHandler(
  private val index: Int,
  private val activity: ChapterManagerActivity
) : Function1<Any, Unit> {
  override fun invoke(data: Any) {
    when (index) {
      0 -> {
        // A payload equal to ChapterViewModel's simple class name is skipped, and a payload that
        // is not a String makes this cast throw.
        if (data as String != ChapterViewModel::class.java.simpleName) {
          activity.viewModel.isFromSource = true
          activity.viewModel.reloadChapters()
        }
      }

      1 -> {
        val parentChapter = data as Chapter
        activity.viewModel.refreshChapters(parentChapter)
      }

      else -> {
        val noteTitle = data as String
        activity.viewModel.chapterState.editingTitle.value = noteTitle
      }
    }
  }
}
