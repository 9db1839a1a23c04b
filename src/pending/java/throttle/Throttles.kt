package throttle

/** When the review screen last synced (SystemClock.elapsedRealtime), so quick repeats are skipped. */
object SyncThrottle {
    @JvmField
    var lastRunTime: Long = 0L
}

/** When the category manager last ran its check (SystemClock.elapsedRealtime). */
object CheckThrottle {
    @JvmField
    var lastCheckTime: Long = 0L
}
