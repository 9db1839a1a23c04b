/*
 * Sets dialog-open flags on a screen's view model when a dialog is shown, using the same action
 * codes as DismissActionListener. Each code casts target to its class, so a mismatched target
 * throws ClassCastException, and unknown codes are ignored.
 */
package app.dialog

import android.content.DialogInterface
import com.lorrovik.solnoro.ui.data.activity.ImportSSFActivity
import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment
import com.lorrovik.solnoro.ui.main.fragment.statistics.TimelineFragment
import com.lorrovik.solnoro.ui.tag.fragment.TagManageFragment

class ShowActionListener(
    @JvmField val action: Int,
    @JvmField val target: Any
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        when (action) {
            0 -> (target as TagManageFragment).viewModel.isDialogShowing = true
            2 -> (target as ImportSSFActivity).run {
                dataViewModel.dialogShowing = true
            }
            7 -> (target as ReadingFragment).viewModel.isFirstLaunch = true
            // Showing leaves tag as it is; only dismissal resets it.
            8 -> (target as TimelineFragment).viewModel.run {
                isFilterVisible = true
            }
        }
    }
}
