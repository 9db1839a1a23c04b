package com.lorrovik.solnoro.mvp.presenter.backup

import app.search.ui.state.model.SearchViewModel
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

/**
 * The backup list's reload and a backup action's run: no given code holds their steps (the list's load reads a
 * backup's book list, whose parse is empty in the first commit, and the action's view step stands nowhere), so
 * they do nothing.
 */
suspend fun refreshBackupListTask(presenter: BackupPresenter) {}

suspend fun startBackupTask(presenter: BackupPresenter, backupAction: SearchViewModel) {}

/** The time of the newest backup that the backup service holds (null when it can't tell). */
suspend fun BackupRestorer.latestBackupTime(): Long? = when (this) {
    is WebDavBackupService -> webDavLatestBackupTime()
    is BackupRestoreService -> latestBackupTime()
    else -> null
}
