/*
 * Confirms the choices made in the backup page's dialogs and picks the action by the index given
 * at construction. It reads the selection that BackupSelectionLambda stored in the activity's view
 * model, so the selection callback must run before this one. Backup and restore both start as
 * coroutines in the presenter activity's lifecycle scope.
 */
package app.backup.ui

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.backup.BackupPresenter
import com.lorrovik.solnoro.mvp.presenter.backup.BackupStartCoroutine
import com.lorrovik.solnoro.ui.backup.activity.BackupActivity
import com.lorrovik.solnoro.ui.note.compose.ComposeActionLambda
import app.file.Named
import com.lorrovik.solnoro.mvp.presenter.backup.startBackupCoroutine
import kotlinx.coroutines.launch

/**
 * @desc   : 备份确认回调
 */
class BackupConfirmLambda(private val activity: BackupActivity, private val list: List<Named>, val index: Int) :
    Function1<MaterialDialog, Unit> {
    override fun invoke(dialog: MaterialDialog) {
        when (index) {
            0 -> mBackupBtn(dialog, list)
            // Index 1 opens a second confirmation whose positive action is this class again with
            // index 3, which falls through to the restore branch below.
            1 -> activity.showConfirmDialog(BackupConfirmLambda(activity, list, 3))
            2 -> activity.showConfirmDialog(ComposeActionLambda(activity, list, dialog, 18))
            else -> mOnPositiveMergeRestoreLabel(dialog)
        }
    }


    /**
     * 按所选备份源执行备份
     */
    private fun mBackupBtn(dialog: MaterialDialog, list: List<Named>) {
        // These are the positions chosen in the multi-choice dialog. Each item of list whose
        // position is among them is backed up in list order, so positions [0, 2] of a four-item
        // list give items 0 and 2.
        val selectedIndices = activity.viewModel.selectedIndices
        val backupFileList = ArrayList<Named>()
        list.forEachIndexed { index, fileItem ->
            if (index in selectedIndices) {
                backupFileList.add(fileItem)
            }
        }
        // The cast throws if the activity's presenter is not a BackupPresenter.
        val presenter = activity.presenter as BackupPresenter
        // 执行备份操作
        presenter.activity.lifecycleScope.launch { presenter.startBackupCoroutine(backupFileList) }
    }

    private fun mOnPositiveMergeRestoreLabel(dialog: MaterialDialog) {
        val selectedIndex = activity.viewModel.selectedIndex
        if (selectedIndex >= 0) {
            val presenter = activity.presenter as BackupPresenter
            val restoreFile = list[selectedIndex]
            presenter.activity.lifecycleScope.launch { BackupStartCoroutine(presenter, restoreFile)(this) }
            // Resetting to -1 means a later confirmation without a new choice shows the prompt
            // instead of restoring the same file again.
            activity.viewModel.selectedIndex = -1
            dialog.dismiss()
        } else {
            val prompt = activity.getString(R.string.text_backup_select_file_prompt)
            if (StringUtils.isNotEmpty(prompt)) {
                Toast.makeText(activity.applicationContext, prompt, Toast.LENGTH_SHORT)
                    .show()
            }
            dialog.dismiss()
        }
    }


}
