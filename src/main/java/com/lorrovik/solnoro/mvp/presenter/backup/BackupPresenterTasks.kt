package com.lorrovik.solnoro.mvp.presenter.backup

import app.backup.BackupAction
import exceptions.find
import com.lorrovik.common.service.backup.service.BackupRestoreService
import com.lorrovik.common.service.backup.service.BackupRestorer
import com.lorrovik.common.service.backup.service.WebDavBackupService
import com.lorrovik.common.service.backup.service.latestBackupTime as webDavLatestBackupTime

/** The tasks that BackupPresenter launches in its screen's lifecycle. */

/** Reloads the header for the backup service in use: the WebDAV server's title, or the drive's account and space. */
suspend fun refreshSpaceInfoTask(presenter: BackupPresenter) =
    presenter.loadCloudUserInfo(presenter.backupStatus.getCloudBackupService())

/** Reloads the last-backup line. */
suspend fun refreshBackupRecordTask(presenter: BackupPresenter) = presenter.loadBackupInfoCoroutine()

/** Keeps the backup state that the icon shows, for the next opening of the screen. */
suspend fun setBackupStateTask(state: Int, presenter: BackupPresenter) = presenter.backupStatus.setBackupState(state)

/** The backup list's reload: the backup service's backups, shown for a restore (LoadBackupsCoroutine). */
suspend fun refreshBackupListTask(presenter: BackupPresenter) = presenter.loadBackups()

/** A local backup action's run: the local backups, shown to restore or remove (BackupActionRunner). */
suspend fun startBackupTask(presenter: BackupPresenter, backupAction: BackupAction) =
    BackupActionRunner(presenter, backupAction).run()

/** The first of this exception's causes (itself included) that is a [type], or null. */
fun <T : Throwable> Throwable.findMatchCause(type: Class<T>): T? = find(type, this)

inline fun <reified T : Throwable> Throwable.findTypeOf(): T? = findMatchCause(T::class.java)

/** The time of the newest backup that the backup service holds (null when it can't tell). */
suspend fun BackupRestorer.latestBackupTime(): Long? = when (this) {
    is WebDavBackupService -> webDavLatestBackupTime()
    is BackupRestoreService -> latestBackupTime()
    else -> null
}
