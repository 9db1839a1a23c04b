package timing

/** When the screenshot screen's throttled check last ran (SystemClock.elapsedRealtime). */
object CheckTimes {
    @JvmField
    var lastCheckTime: Long = 0L
}

/** When the collection's book screen last ran its throttled task (SystemClock.elapsedRealtime). */
object TaskClock {
    @JvmField
    var lastRealtime: Long = 0L
}
