package flags

/** The desktop web client's switch (DesktopClientActivity), read by the web server's interceptors. */
object MathUtils {
    /** True while the desktop web client is switched on. */
    @JvmField
    var sharedFlag: Boolean = false
}
