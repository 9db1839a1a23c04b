/*
 * Each branch casts target and both arguments to fixed types, so a mismatch throws
 * ClassCastException; kind 0 returns the updater's result, others return Unit.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export

import com.lorrovik.solnoro.ui.main.fragment.book.PressBookListFragment
import com.lorrovik.solnoro.ui.reminder.ReadPlanEditActivity
import model.BookListItem

// Shared two-argument callback; kind selects which owner's handler runs.
class ReadPlanDispatchLambda(
  private val kind: Int,
  private val target: Any,
) : (Any?, Any?) -> Any? {
  override fun invoke(p1: Any?, p2: Any?): Any? {
    return when (kind) {
      0 -> DataExportPresenter.ChapterListUpdater.update(target as DataExportPresenter, p1 as Int, p2 as Int)
      1 -> {
        val fragment = target as PressBookListFragment
        // Only type-checked here; the item and id stay unused.
        p1 as BookListItem
        p2 as Long
        fragment.refreshBookList()
        Unit
      }
      else -> {
        val activity = target as ReadPlanEditActivity
        val readPlanType = p1 as Int
        val readStartDate = p2 as Long
        // Plan type 2 against 2 applies the date; 1 against 2 ignores it.
        if (activity.viewModel.planType == readPlanType) {
          activity.viewModel.readPlan.readStartDate = readStartDate
          activity.showReadStartDate(activity.viewModel.readPlan.readStartDate)
        }
        Unit
      }
    }
  }
}
