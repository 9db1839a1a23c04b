/*
 * Handles taps and long presses on child views of reminder list rows. Only rows whose itemType is
 * 2 and that carry a readEvent react. A tap saves the reminder through the activity's
 * ReminderEventPresenter. A long press shows a one-item cascade popup, and the
 * ReminderMenuClickListener attached to that item calls the presenter when the item is chosen.
 */
package com.lorrovik.solnoro.ui.reminder

import android.view.Gravity
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrovik.common.model.vo.ReadEventWithPinned as ReminderEventWithPinned
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.reminder.ReminderEventPresenter
import me.saket.cascade.CascadePopupMenu
import app.util5.CommonUtils.addMenuItem
import app.util5.CommonUtils

/**
 * One instance serves both click and long-click callbacks, and it fetches the presenter from the
 * activity at each event instead of keeping it.
 */
class ReminderEventItemChildListener(val activity: ReminderEventActivity) : BaseQuickAdapter.OnItemChildLongClickListener, BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item = adapter?.getItem(position) as ReminderEventWithPinned
        // Other item types fall through with no action.
        when (item.itemType) {
            // event type 2 carries a reminder
            2 -> {

                // Rows without a readEvent are ignored, and the presenter is taken from the
                // activity's lifecycleObserver at click time.
                item.readEvent?.let { reminder ->
                    val presenter = activity.lifecycleObserver as ReminderEventPresenter
                    presenter.reminderEventSave(reminder)
                }
            }
        }
    }

    override fun onItemChildLongClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ): Boolean {
        // A local val may be assigned once in each branch below, so it needs no initial value
        // here.
        val cascadePopupMenu: CascadePopupMenu
        val item = adapter?.getItem(position) as ReminderEventWithPinned
        when (item.itemType) {
            // event type 2 carries a reminder
            2 -> {

                // The menu depends on isMissingReminder: a missing reminder offers revert with
                // action 0, otherwise it offers creating a read plan with action 1, matching the
                // codes in ReminderMenuClickListener.
                item.readEvent?.let { reminder ->
                    if (reminder.isMissingReminder) {
                        // The popup anchors to the long-pressed child view, aligned to its end
                        // edge, and uses the shared cascade layout.
                        cascadePopupMenu = CascadePopupMenu(activity.context, view!!, Gravity.END, CommonUtils.createCascadeLayout(activity.context));
                        addMenuItem(
                            cascadePopupMenu.menu,
                            activity.getString(R.string.label_revert_reminder),
                            ReminderMenuClickListener(activity, reminder, 0)
                        )
                        cascadePopupMenu.show()
                    } else {
                        cascadePopupMenu = CascadePopupMenu(activity.context, view!!, Gravity.END, CommonUtils.createCascadeLayout(activity.context));
                        addMenuItem(
                            cascadePopupMenu.menu,
                            activity.getString(R.string.label_create_read_plan),
                            ReminderMenuClickListener(activity, reminder, 1)
                        )
                        cascadePopupMenu.show()
                    }
                }

            }
        }
        // Returns true for every row, even rows that show no menu, so the long press is always
        // reported as consumed.
        return true
    }
}
