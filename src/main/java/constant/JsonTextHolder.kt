package constant

/** Process-wide marks of the main screen: when the last background sync was started. */
object JsonTextHolder {
    /** elapsedRealtime of the last sync started from the main screen; 0 before the first. */
    @JvmStatic
    var lastSyncTime: Long = 0L
}
