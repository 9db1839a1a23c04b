package app.backup

/** What the backup page's local backup list is opened for (BackupPresenter.startBackup): restoring one, or removing some. */
enum class BackupAction {
    RESTORE,
    REMOVE,
}
