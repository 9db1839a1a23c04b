package app.whitenoise

/**
 * Every method reinterprets withdrawalTracker and syncOperation as the type and flag it needs.
 * Calling a method that does not match the object the tracker holds throws ClassCastException.
 */
class WhiteNoisePresenter {
    @JvmField
    var withdrawalTracker: Any? = null
    @JvmField
    var syncOperation = false

    constructor(i: Any?) {
        withdrawalTracker = i
    }

    constructor(i: Any?, z: Boolean) {
        syncOperation = z
        withdrawalTracker = i
    }

    /**
     * Only 8 creates a map, the one fillMap expects. Any other value leaves the tracker null.
     */
    constructor(i: Int) {
        when (i) {
            8 -> {
                withdrawalTracker = HashMap<Any, Any>(2)
            }
        }
    }

    constructor()

    val isPending: Boolean
        get() = syncOperation

    /** As [isPending]: a restored state waits to be applied (the containers' restore callbacks). */
    val isActive: Boolean
        get() = syncOperation

    /** The restored page [position] is applied: it is the page selected last, and nothing waits. */
    fun restore(position: Int) {
        withdrawalTracker = position
        syncOperation = false
    }

    fun setPending(z: Boolean) {
        syncOperation = z
        // The tracker is cleared, so isLeftToRight then answers with this flag.
        withdrawalTracker = null
    }

    /**
     * Whether the page selected at [position] lies to the right of the one selected before (the
     * pager moved left to right); with no earlier page, as after setPending, the pending flag answers.
     * The position is kept for the next call.
     */
    fun shouldRefresh(position: Int): Boolean {
        val last = withdrawalTracker as Int?
        withdrawalTracker = position
        return if (last == null) syncOperation else position > last
    }
}
