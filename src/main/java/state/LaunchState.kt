package state

/** When the note viewer's launch check last ran, as elapsed realtime in milliseconds; 0 before. */
object LaunchState {
    @JvmStatic
    var lastLaunchTime: Long = 0L
}
