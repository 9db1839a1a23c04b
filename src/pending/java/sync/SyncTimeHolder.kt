package sync

/** When the storage setting screen last triggered a sync (SystemClock.elapsedRealtime). */
object SyncTimeHolder {
    @JvmField
    var lastTriggerTime: Long = 0L
}
