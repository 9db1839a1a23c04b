/*
 * Refreshes the daily reading data, then replays requests recorded in the view model: it opens an
 * item selector dialog if one was requested, and a note action dialog for the pending note when a
 * note action is pending.
 */
package com.lorrovik.solnoro.ui.read_calendar

import androidx.fragment.app.DialogFragment
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.main.fragment.statistics.DialogActionHandler

/** 刷新数据，并按挂起的请求弹出条目选择对话框或笔记操作。 */
fun initDailyReadingBook(activity: DailyReadingBookActivity) {
  activity.viewModel.refreshData()
  if (activity.viewModel.isItemSelectorRequested) {
    Tag.checkSelectedTags(activity.viewModel.selectedTags, activity.viewModel.allTags,
      activity.viewModel.selectedTagIndexes)
    val dialog: DialogFragment = ItemSelectorDialog()
    val fragmentManager = activity.supportFragmentManager
    // The dialog is configured before it is shown; case 1 of ReadCalendarActionCallback shows the
    // selected item once the selection is confirmed.
    DialogActionHandler(activity.viewModel.keyword, activity.viewModel.allTags, activity,
      ReadCalendarActionCallback(activity, 1), 13).invoke(dialog)
    dialog.show(fragmentManager, "ItemSelectorDialog")
  }
  // The pending note must be non-null and the pending flag set.
  activity.viewModel.pendingNote.takeIf { activity.viewModel.isNoteActionPending }?.let {
    activity.showNoteActionDialog(it)
  }
}
