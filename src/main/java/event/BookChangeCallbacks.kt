package event

/** What runs when a book's information changes (its tags replaced, its details updated); null when nothing listens. */
object BookChangeCallbacks {
    @JvmStatic
    var onBookInfoChanged: (() -> Unit)? = null
}
