/*
 * Runs the actions behind the history popup entries, with one instance per entry, chosen by the
 * type code. Edit opens a CheckInDialog prefilled with the stored record's id, book id and amount.
 * Delete first shows a titled confirmation dialog whose callback is a new instance of this class
 * with type 2, and that instance deletes the record through the presenter. The argument is cast to
 * MenuItem for types 0 and 1 and to MaterialDialog for any other type, so the caller must pass the
 * matching object.
 */
package app.checkin

import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import app.dialog.DialogActions
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.App
import com.lorrovik.common.model.vo.CheckInRecordWithPinnedItem
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.DialogHelper
import com.lorrovik.solnoro.mvp.presenter.checkin.CheckInHistoryPresenter
import com.lorrovik.solnoro.ui.checkin.CheckInHistoryActivity
import com.lorrovik.solnoro.ui.common.dialog.CheckInDialog
import java.util.Calendar
import kotlinx.coroutines.launch

// type 0: edit the record, 1: ask before deleting, other: delete after confirmation
class CheckInMenuAction(private val activity: CheckInHistoryActivity,
                        private val holder: CheckInRecordWithPinnedItem,
                        private val type: Int) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        when (type) {
            0 -> {
                p1 as MenuItem
                // checkInRecord must be non-null here, or the !! throws as soon as the edit entry
                // is chosen.
                val record = holder.checkInRecord!!
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = System.currentTimeMillis()
                App.appContext.getString(2131886714,
                        "${calendar.get(Calendar.MONTH) + 1}\u6708${calendar.get(Calendar.DAY_OF_MONTH)}\u65e5")
                val title = activity.getString(2131889601)
                val dialog = CheckInDialog()
                val bundle = Bundle()
                bundle.putLong("ARG_CHECK_IN_RECORD_ID", record.id)
                bundle.putLong("AGG_BOOK_ID", record.bookId)
                bundle.putInt("ARG_READ_AMOUNT", record.amount)
                bundle.putString("ARG_POSITIVE_TITLE", "")
                bundle.putString("ARG_DIALOG_TITLE", title)
                dialog.arguments = bundle
                dialog.show(activity.supportFragmentManager, "CheckInDialog")
            }
            1 -> {
                p1 as MenuItem
                val title = activity.getString(R.string.title_whether_need_delete)
                val msg = activity.getString(R.string.msg_delete_check_in_record)
                // The callback reuses the same activity and holder, so confirming deletes exactly
                // the record the popup was opened for.
                DialogHelper.showTitledDialog(activity, title, msg, CheckInMenuAction(activity, holder, 2),
                        DialogActions(8), 24)
            }
            else -> {
                val dialog = p1 as MaterialDialog
                val presenter = activity.presenter as CheckInHistoryPresenter
                // The id is read before launching, so the coroutine captures a plain value.
                // Deletion runs in the presenter's lifecycle scope and is cancelled if that owner
                // is destroyed. The dialog is dismissed right away without waiting for the
                // deletion to finish.
                val id = holder.checkInRecord!!.id
                presenter.lifecycleOwner.lifecycleScope.launch {
                    presenter.deleteCheckInRecord(id)
                }
                dialog.dismiss()
            }
        }
    }

}
