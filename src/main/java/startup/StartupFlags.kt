package startup

/** What the main screen's start-up has checked in this process: the latest version, and the server's events. */
object StartupFlags {
    @JvmField
    var versionChecked = false

    @JvmField
    var eventChecked = false
}
