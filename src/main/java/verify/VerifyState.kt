package verify

/** When the editor's app check last ran, as elapsed realtime in milliseconds; 0 before the first. */
object VerifyState {
    @JvmStatic
    var lastCheckTime: Long = 0L
}
