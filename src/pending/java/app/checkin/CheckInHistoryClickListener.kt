/*
 * Handles taps on the check-in history screen. Toolbar items open either a check-in dialog for the
 * view model's selected item or a sort menu sheet. A list tap opens a cascade popup anchored at
 * the tapped view, with edit and delete entries. Each entry carries a CheckInMenuAction that holds
 * the activity, the tapped record and a type code, so the real work runs in that class when the
 * entry is chosen. Selected item, sort options and records are all read from the activity's view
 * model at click time, not cached here.
 */
package app.checkin

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.loader.MenuItemEntry
import app.menu.addMenuItem
import app.style.cascadeMenuStyler
import app.ui.MenuSheetHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrovik.App
import com.lorrovik.common.model.vo.CheckInRecordWithPinnedItem
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.checkin.CheckInHistoryActivity
import com.lorrovik.solnoro.ui.common.dialog.CheckInDialog
import java.util.Calendar
import me.saket.cascade.CascadePopupMenu

class CheckInHistoryClickListener(
    val activity: CheckInHistoryActivity
) : BaseQuickAdapter.OnItemClickListener, Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(menuItem: MenuItemEntry): Boolean {
        when(menuItem.id) {
            R.id.menu_checkin -> {
                // With no selected item the click is consumed and nothing opens. The dialog below
                // gets record id 0, unlike the edit path in CheckInMenuAction, which passes the
                // stored record's id.
                val selectedItem = activity.viewModel.selectedItem ?: return true
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = System.currentTimeMillis()
                App.appContext.getString(2131886714,
                        "${calendar.get(Calendar.MONTH) + 1}\u6708${calendar.get(Calendar.DAY_OF_MONTH)}\u65e5")
                val title = activity.getString(2131889583)
                val d = CheckInDialog()
                val bundle = Bundle()
                bundle.putLong("ARG_CHECK_IN_RECORD_ID", 0L)
                bundle.putLong("AGG_BOOK_ID", selectedItem.id)
                bundle.putInt("ARG_READ_AMOUNT", 2)
                bundle.putString("ARG_POSITIVE_TITLE", "")
                bundle.putString("ARG_DIALOG_TITLE", title)
                d.arguments = bundle
                d.show(activity.supportFragmentManager, "CheckInDialog")
                return true
            }
            R.id.menu_sort -> {
                val dialog = MenuSheetHelper().apply {
                    title = activity.context.getString(R.string.string_menu)
                    cancelable = true
                    menuStyle = 1
                    setMenuItems(activity.viewModel.sortOptions.value)
                }
                dialog.show(activity.supportFragmentManager)
                return true
            }
        }
        // Every id, including ones not matched above, returns true, so the toolbar click is always
        // reported as handled.
        return true
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The position indexes the view model's records list directly. The cast throws if that
        // entry is not a CheckInRecordWithPinnedItem, and view must be non-null because it anchors
        // the popup.
        val data = activity.viewModel.records[position] as CheckInRecordWithPinnedItem
        val popupMenu = CascadePopupMenu(activity.context, view!!, Gravity.END, cascadeMenuStyler(activity.context))
        // Entries appear in the order they are added, edit first and then delete. Types 0 and 1
        // select the matching branches of CheckInMenuAction.
        popupMenu.menu.addMenuItem(
                title = activity.getString(R.string.menu_title_edit),
                action = CheckInMenuAction(activity = activity, holder = data, type = 0)
        )
        popupMenu.menu.addMenuItem(
                title = activity.getString(R.string.string_delete),
                action = CheckInMenuAction(activity = activity, holder = data, type = 1)
        )
        popupMenu.show()
    }
}
