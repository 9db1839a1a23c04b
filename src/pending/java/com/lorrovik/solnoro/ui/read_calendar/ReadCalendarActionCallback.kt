/*
 * Maps a numeric case index to the follow-up work after an action on the daily reading screen.
 * That work includes reloading view model data, showing toasts from string resources, notifying
 * DataChangeCallbacks, and posting LiveEventBus events that other listeners can observe. Any index
 * outside 0 to 11 falls through to a back press.
 */
package com.lorrovik.solnoro.ui.read_calendar

import callback.DataChangeCallbacks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Note
import notes.model.EditAction

internal class ReadCalendarActionCallback(
  private val activity: DailyReadingBookActivity,
  private val caseIndex: Int,
) : () -> Unit {
  override fun invoke() {
    when (caseIndex) {
      0 -> {
        activity.viewModel.refreshData()
      }
      1 -> {
        // Case 1 is passed by initDailyReadingBook's item selector; nothing happens unless the
        // selection was confirmed.
        when (activity.viewModel.isSelectionConfirmed) {
          true -> activity.showSelectedItem(activity.viewModel.selectedItemId)
          false -> Unit
        }
      }
      2 -> {
        activity.showToast(activity.getString(2131889173))
      }
      3 -> {
        activity.showToast(activity.getString(2131889175))
      }
      4 -> {
        activity.showToast(activity.getString(2131889174))
      }
      5 -> {
        activity.viewModel.refreshData()
      }
      6 -> {
        // Besides refreshing, case 6 posts both a check-in event and a recent book list update.
        activity.viewModel.refreshData()
        activity.showToast(activity.getString(2131886224))
        DataChangeCallbacks.onDataChanged?.invoke()
        LiveEventBus.get<Any>("action_check_in").post("")
        LiveEventBus.get<Any>("action_update_recent_book_list").post("")
      }
      7 -> {
        activity.viewModel.refreshData()
      }
      8 -> {
        activity.showToast(activity.getString(2131887534))
        DataChangeCallbacks.onDataChanged?.invoke()
        LiveEventBus.get<Any>("action_read_time_record_changed").post("")
      }
      9 -> {
        activity.viewModel.refreshData()
        LiveEventBus.get<Any>("action_tag_changed").post("")
        // The note edit event is posted only when a pending note exists; the refresh and tag event
        // happen regardless.
        val note: Note? = activity.viewModel.pendingNote
        if (note != null) {
          DataChangeCallbacks.onDataChanged?.invoke()
          LiveEventBus.get<Any>("action_note_changed").post(Triple(EditAction.EDIT, note, ""))
        }
      }
      10 -> {
        activity.viewModel.refreshData()
      }
      11 -> {
        // The check-in dialog may be null, in which case the safe call skips dismissal.
        activity.checkInDialog?.dismiss()
        activity.viewModel.refreshData()
        activity.showToast(activity.getString(2131889602))
        DataChangeCallbacks.onDataChanged?.invoke()
        LiveEventBus.get<Any>("action_check_in").post("")
      }
      else -> activity.onBackPressedDispatcher.onBackPressed()
    }
  }
}
