package listeners

/** What runs after the book list's books change, when a screen has set it. */
object BookChangeListeners {
    @JvmField
    var onBookChanged: (() -> Unit)? = null
}
