package coordinator

/** The hook a screen registers to reload when book data (a press, an author) changed elsewhere. */
object DataStateCoordinator {
    @JvmField
    var forceRefresh: (() -> Unit)? = null
}
