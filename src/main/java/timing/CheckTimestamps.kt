package timing

/** When the screens' periodic check last ran (SystemClock.elapsedRealtime), shared by them all. */
object CheckTimestamps {
    @JvmStatic
    var lastCheckTime: Long = 0L
}
