package timing

/** When the export screen's periodic check last ran (SystemClock.elapsedRealtime). */
object ExportCache {
    @JvmStatic
    var lastTime: Long = 0L

    /** The same time, read as the start of the interval now running. */
    @JvmStatic
    val startTime: Long
        get() = lastTime
}
