package kotlin.text

/** Holds the platform line separator read from the system properties. */
object Wwwwwwwwwwww_2 {
    @JvmField
    val Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww: String = System.getProperty("line.separator")!!
}
