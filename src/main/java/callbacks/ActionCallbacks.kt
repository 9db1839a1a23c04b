package callbacks

/**
 * App-wide hooks that a screen registers to hear that stored data changed elsewhere; each is
 * null while no screen listens.
 */
object ActionCallbacks {
    /** Called after a book's attributes (its press, say) were saved. */
    @JvmField
    var changeCallback: (() -> Unit)? = null
}
