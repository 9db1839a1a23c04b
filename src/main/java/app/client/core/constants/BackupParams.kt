package app.client.core.constants

/** When the MVP screens last checked the signed-in device with the account server (BaseMvpActivity). */
object BackupParams {
    /** elapsedRealtime of the last check; 0 before the first. */
    @JvmField
    var lastSyncTime: Long = 0L

    /** The least time between two checks; no file gives one, so every screen start may check. */
    @JvmField
    var syncInterval: Long = 0L
}
