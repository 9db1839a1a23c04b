/*
 * Restores a backup as a suspend step. Once storage permission is granted, a local backup file is
 * written on the IO dispatcher. A pending-restore flag is then saved in shared preferences, the
 * NoteDatabase instance is destroyed, and a snackbar offers a restart. Failures are handled in one
 * catch block: a version mismatch opens a dedicated menu, and other errors show a toast.
 */
package com.lorrovik.solnoro.mvp.presenter.backup

import app.backup.BackupView
import app.backup.ui.BackupMenuClickListener
import app.error.BackupVersionException
import app.file.LocalFileEntry
import app.file.Named
import com.lorrovik.common.service.backup.service.BackupFileWriter
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.data.db.NoteDatabase
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.storage.StoragePermissionHelper
import com.lorrovik.solnoro.ui.backup.activity.BackupActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 申请存储权限后在 IO 线程处理本地备份文件，完成后标记数据库待恢复并提示重启。
 */
class BackupStartCoroutine(
    private val presenter: BackupPresenter,
    private val backupFileBean: Named
) {

    suspend operator fun invoke(receiver: CoroutineScope) {
        try {
            val storagePermission =
                presenter.activity.getString(R.string.backup_permission_for_storage)
            // Everything in this lambda runs only when the helper invokes it. The flag, database
            // teardown and snackbar sit outside the LocalFileEntry check, so they run for any
            // backupFileBean.
            StoragePermissionHelper.requestStoragePermission({
                presenter.backupHandler.run {
                    // 仅本地备份文件需要处理
                    if (backupFileBean is LocalFileEntry) {
                        // The file write is moved to Dispatchers.IO, and execution resumes on the
                        // caller's context before the flag is set.
                        withContext(Dispatchers.IO) {
                            BackupFileWriter(
                                presenter.backupHandler,
                                backupFileBean.file,
                                backupFileBean
                            ).write()
                        }
                    }
                }
                // 本次操作会重建数据库，设置 pending 标记。
                presenter.activity.applicationContext
                    .getSharedPreferences("database_upgrade_gate", android.content.Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("database_restore_pending", true)
                    .apply()
                // 恢复完成后关闭数据库
                NoteDatabase.destroyInstance()
                // 通知View层
                (presenter.view as BackupView?)?.run {
                    // The view must be a BackupActivity for this cast and for the snackbar, whose
                    // restart action is a BackupMenuClickListener built with code 12.
                    val activity = this as BackupActivity
                    AppUtils.showSnackbar(
                        activity.findViewById(android.R.id.content),
                        activity.getString(R.string.tip_message_backup_success),
                        activity.getString(R.string.action_restart),
                        BackupMenuClickListener(activity, 12)
                    )
                }
            }, presenter.activity, storagePermission)

        } catch (e: Exception) {
            // A version mismatch is told apart from other errors so the activity can show both the
            // backup's and the app's version values.
            if (e is BackupVersionException) {
                (presenter.view as BackupView?)?.run {
                    val backupVersion = e.backupVersion
                    val appVersion = e.appVersion
                    (this as BackupActivity).showVersionMismatchMenu(backupVersion, appVersion)
                }
            } else {
                // 通知View层显示错误信息
                val msg = AppUtils.getErrorMessage(e)
                // When no message can be derived, the exception is swallowed silently.
                if (msg != null) {
                    presenter.view?.showToast(msg)
                }
            }

        }
    }
}
