/*
 * Stores the choice made in one of the backup page's list dialogs in the activity's view model,
 * where BackupConfirmLambda reads it on confirm.
 */
package app.backup.ui

import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.solnoro.ui.backup.activity.BackupActivity

/**
 * @desc   : 备份选择回调
 */
class BackupSelectionLambda(
    val activity: BackupActivity,
    val index: Int
) : Function3<MaterialDialog, Any, Any, Unit> {

    override fun invoke(dialog: MaterialDialog, selection: Any, item: Any) {
        when (index) {
            // Index 0 is a multi-choice list whose positions feed the backup. Any other index is
            // single-choice and feeds the restore. The casts throw if the dialog passes other
            // types.
            0 -> mOnChoiceBackupSource(dialog, selection as IntArray, item as List<String>)
            1 -> mSingleSelect(dialog, selection as Int, item as CharSequence)
            else -> mSingleSelect(dialog, selection as Int, item as CharSequence)
        }
    }

    private fun mOnChoiceBackupSource(
        dialog: MaterialDialog,
        selectedIndex: IntArray,
        text: List<String>
    ) {
        activity.viewModel.selectedIndices = selectedIndex.toTypedArray()
    }

    private fun mSingleSelect(dialog: MaterialDialog, index: Int, data: CharSequence) {
        activity.viewModel.selectedIndex = index
    }
}
