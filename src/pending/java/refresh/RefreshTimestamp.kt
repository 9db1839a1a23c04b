package refresh

/** When the heat chart setting screen last refreshed (SystemClock.elapsedRealtime). */
object RefreshTimestamp {
    @JvmField
    var lastRefreshTime: Long = 0L
}
