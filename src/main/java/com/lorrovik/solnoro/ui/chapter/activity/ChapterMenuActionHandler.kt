/*
 * Runs one of the chapter screen's actions, picked by the index given at construction, each time
 * it is invoked with no arguments. All state it reads or changes lives in the activity's
 * viewModel.chapterState.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import android.content.Intent

class ChapterMenuActionHandler(
  private val index: Int,
  private val activity: ChapterManagerActivity
) : Function0<Unit> {
  override fun invoke() {
    when (index) {
      0 -> {
        // Index 0 does nothing while loading. Otherwise it closes an open move sheet, and only
        // when no sheet is open does it leave edit mode and clear the order and visible set.
        if (activity.viewModel.chapterState.isLoading) return
        if (activity.viewModel.chapterState.isMoveSheetVisible) {
          val state = activity.viewModel.chapterState
          if (state.isLoading) return
          state.isMoveSheetVisible = false
          state.movingChapterIds = emptySet()
        } else {
          val state = activity.viewModel.chapterState
          if (state.isLoading) return
          state.isEditMode = false
          state.chapterOrder = emptyList()
          state.visibleSet = emptySet()
        }
      }

      1 -> {
        activity.onBackPressedDispatcher.onBackPressed()
      }

      2 -> {
        val viewModel = activity.viewModel
        viewModel.syncChapters(viewModel.chapterState.doubanId.intValue)
      }

      3 -> {
        val bookId = activity.viewModel.chapterState.bookId.longValue
        Intent(activity, BatchAddChapterActivity::class.java).apply {
          putExtra("bookId", bookId)
        }.run {
          activity.startActivity(this)
        }
      }

      else -> {
        // Any index other than 0 to 3 lands here and refreshes with a null parent chapter.
        activity.viewModel.refreshChapters(null)
      }
    }
  }
}
