package backup

/** In-memory mark that settings changed since the last backup (set by SpSettingHelper). */
object BackupDirtyState {
    @Volatile
    @JvmField
    var backupDataDirty = false
}
