/*
 * Clears a screen's dialog-related view-model state when a dialog is dismissed, picking the screen
 * by an integer action code. Each code casts target to its own class, so a target of the wrong
 * type throws ClassCastException, and codes not listed do nothing. For the same code it turns off
 * the flags that ShowActionListener turns on.
 */
package app.dialog

import android.content.DialogInterface
import com.lorrovik.common.model.vo.Group
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.solnoro.ui.data.activity.ImportSSFActivity
import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment
import com.lorrovik.solnoro.ui.main.fragment.statistics.TimelineFragment
import com.lorrovik.solnoro.ui.tag.fragment.TagManageFragment

class DismissActionListener(
    @JvmField val action: Int,
    @JvmField val target: Any
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        when (action) {
            0 -> (target as TagManageFragment).viewModel.isDialogShowing = false
            2 -> (target as ImportSSFActivity).dataViewModel.run {
                dialogShowing = false
                // A fresh Group replaces the last one, so a reopened dialog does not inherit it.
                renameTarget = Group()
            }
            7 -> (target as ReadingFragment).viewModel.isFirstLaunch = false
            // Code 8 resets the chosen tag to an empty Tag as well as hiding the filter.
            8 -> (target as TimelineFragment).viewModel.run {
                tag = Tag()
                isFilterVisible = false
            }
        }
    }

}
