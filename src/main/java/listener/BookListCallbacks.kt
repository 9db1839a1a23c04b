package listener

/** What runs after a group's book list changes, when a screen has set it. */
object BookListCallbacks {
    @JvmField
    var onBookListChanged: (() -> Unit)? = null
}
