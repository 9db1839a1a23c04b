package com.lorrovik.solnoro.ui.backup.activity

import android.content.Context
import android.content.Intent
import android.view.View
import app.backup.BackupAction
import app.backup.BackupView
import app.backup.ui.BackupConfirmLambda
import app.backup.ui.BackupDismissListener
import app.backup.ui.BackupMenuClickListener
import app.backup.ui.BackupSelectionLambda
import app.backup.ui.BackupShowListener
import app.file.Named
import com.afollestad.materialdialogs.list.listItemsMultiChoice
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.lorrovik.common.utils.AppUtils
import androidx.lifecycle.ViewModelProvider
import base.BaseDialogActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.DialogHelper
import com.lorrovik.solnoro.mvp.presenter.backup.BackupPresenter
import databinding.ActivityCloudBackupBinding
import fragment.TextListener
import io.reactivex.subjects.BehaviorSubject
import viewmodel.BackupViewModel

/**
 * The backup screen that the backup presenter serves: the backup server's title and state, the drive account's
 * name and space, the backup state on its backup button and the last-backup line. The button asks for the
 * backup's name and writes the local backup through the presenter; the rows below it (app/backup/ui's
 * BackupMenuClickListener) list the backup service's backups to restore one, back up now, open the backup strategy,
 * sign in to the drive, open the help, the WebDAV reminder and the WebDAV servers, choose the backup service, and
 * restore or remove local backups. The settings and the statistics open it.
 */
class BackupActivity : BaseDialogActivity(), TextListener, BackupView {

    val binding by lazy { ActivityCloudBackupBinding.inflate(layoutInflater) }

    val viewModel by lazy { ViewModelProvider(this)[BackupViewModel::class.java] }

    /** Whether a backup is running, as the presenter hands it on. */
    val pendingSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /** Whether a backup account is bound, once the presenter has looked. */
    val resultSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /** The progress dialog that the presenter's tasks show while they work. */
    var backupDialog: MaterialDialog? = null

    override fun getRootView(): View = binding.root

    override fun initPresenter() {
        presenter = BackupPresenter(this).also { it.listener = this }
    }

    override fun initView() {
        binding.backupIcon.setOnClickListener(BackupMenuClickListener(this, 6))
        // each row's action, by the listener's action code
        listOf(
            R.id.backupListRow to 0, R.id.backupNowRow to 1, R.id.backupStrategyRow to 2, R.id.backupLoginRow to 3,
            R.id.backupHelpRow to 4, R.id.backupRemindRow to 5, R.id.backupRemoveRow to 7, R.id.backupRestoreRow to 8,
            R.id.backupServiceRow to 9, R.id.backupServersRow to 10,
        ).forEach { (id, action) -> findViewById<View>(id).setOnClickListener(BackupMenuClickListener(this, action)) }
    }

    override fun initObservers() {
        viewModel.messageLiveData().observe(this) { binding.message.text = it }
        // a service chosen in the service menu: the header and the last-backup line follow it
        viewModel.serviceStatus.observe(this) { (presenter as BackupPresenter).refreshSpaceInfo() }
        (presenter as BackupPresenter).loadBackupInfo()
    }

    /** The service's backups (the list row): one picked and confirmed is restored (BackupRestoreTask). */
    fun showBackupConfirm(backupList: List<Named>) {
        showBackupList(backupList, false, R.string.backup_row_cloud_list) {
            showConfirmDialog { confirm ->
                val index = viewModel.selectedIndex
                confirm.dismiss()
                if (index >= 0) {
                    it.dismiss()
                    (presenter as BackupPresenter).restoreBackup(backupList[index])
                }
                viewModel.selectedIndex = -1
            }
        }
    }

    /** The local backups, for the restore row (one picked) or the remove row (several picked). */
    fun performBackupAction(backupAction: BackupAction, backupList: List<Named>) {
        when (backupAction) {
            BackupAction.RESTORE ->
                showBackupList(backupList, false, R.string.backup_row_restore_local, BackupConfirmLambda(this, backupList, 1))
            BackupAction.REMOVE ->
                showBackupList(backupList, true, R.string.backup_row_remove_local, BackupConfirmLambda(this, backupList, 2))
        }
    }

    /** A list of backups by name, one or several to pick; its OK hands the dialog to [onConfirm]. */
    private fun showBackupList(backupList: List<Named>, multiple: Boolean, title: Int, onConfirm: (MaterialDialog) -> Any?) {
        viewModel.selectedIndex = -1
        viewModel.selectedIndices = arrayOf()
        MaterialDialog(this).show {
            title(title)
            val names = backupList.map { it.name }
            if (multiple) {
                listItemsMultiChoice(items = names, selection = BackupSelectionLambda(this@BackupActivity, 0), waitForPositiveButton = false)
            } else {
                listItemsSingleChoice(items = names, selection = BackupSelectionLambda(this@BackupActivity, 1), waitForPositiveButton = false)
            }
            noAutoDismiss()
            positiveButton(android.R.string.ok) { onConfirm(it) }
            negativeButton(android.R.string.cancel) { it.dismiss() }
            setOnShowListener(BackupShowListener(this@BackupActivity, if (multiple) 2 else 0))
            setOnDismissListener(BackupDismissListener(this@BackupActivity, 1))
        }
    }

    /** Asks once more before a restore or a removal; its confirm runs [onConfirm] with this dialog. */
    fun showConfirmDialog(onConfirm: (MaterialDialog) -> Any?) {
        MaterialDialog(this).show {
            message(R.string.backup_confirm_message)
            positiveButton(android.R.string.ok) { onConfirm(it) }
            negativeButton(android.R.string.cancel) { it.dismiss() }
            setOnShowListener(BackupShowListener(this@BackupActivity, 1))
            setOnDismissListener(BackupDismissListener(this@BackupActivity, 2))
        }
    }

    /** The restore's progress, until it ends. */
    fun showRestoreLoading() {
        showDialog(getString(R.string.mine_databases_restore))
        backupDialog?.show()
    }

    fun dismissRestoreDialogSafely() {
        if (!isFinishing) dismissDialog()
    }

    /** The restore is done: it takes effect once the app restarts, which the snackbar's action does. */
    fun showRestoreSuccessSnackbar() {
        AppUtils.showSnackbar(
            findViewById(android.R.id.content),
            getString(R.string.tip_message_backup_success),
            getString(R.string.action_restart),
            BackupMenuClickListener(this, 12)
        )
    }

    /** The backup was made by a newer version of the app than this one: it is not restored. */
    fun showVersionMismatchMenu(backupVersion: Int, appVersion: Int) {
        MaterialDialog(this).show {
            message(text = getString(R.string.backup_version_mismatch, backupVersion, appVersion))
            positiveButton(android.R.string.ok)
        }
    }

    /** Asks for the backup's name; its confirm writes the backup under that name. */
    fun showFileNameDialog() {
        val nameInputLayout = TextInputLayout(this).apply {
            isCounterEnabled = true
            counterMaxLength = NAME_MAX_LENGTH
        }
        val nameEdt = TextInputEditText(nameInputLayout.context)
        nameInputLayout.addView(nameEdt)
        nameEdt.setText(viewModel.name)
        nameEdt.addTextChangedListener(BackupNameTextWatcher(this, nameInputLayout))
        MaterialDialog(this).show {
            title(R.string.title_backup)
            customView(view = nameInputLayout, horizontalPadding = true)
            noAutoDismiss()
            positiveButton(android.R.string.ok, click = BackupNameConfirmAction(nameEdt, nameInputLayout, this@BackupActivity))
            negativeButton(android.R.string.cancel) { it.dismiss() }
            setOnShowListener(DialogShowListener(this@BackupActivity, 0))
            setOnDismissListener(EditBookDismissListener(this@BackupActivity, 0))
        }
    }

    fun showDialog(message: String) {
        backupDialog = DialogHelper.createMessageDialog(this, message)
    }

    fun dismissDialog() {
        backupDialog?.dismiss()
        backupDialog = null
    }

    fun showMessage(message: String) {
        showToast(message)
    }

    companion object {
        /** The longest backup name the name dialog takes. */
        const val NAME_MAX_LENGTH = 50

        /** Opens the backup page (the settings' backup row, the statistics' backup action). */
        @JvmStatic
        fun start(context: Context?) {
            context?.startActivity(Intent(context, BackupActivity::class.java))
        }
    }
}
