package refresh

/** What runs after the web server adds a related note, when a screen has set it. */
object DataRefresher {
    @JvmField
    var refreshListener: (() -> Unit)? = null
}
