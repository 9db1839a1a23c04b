package callback

/**
 * A step run once an action is done. [onNoteChanged], when set, hears of every note a screen
 * saved or deleted.
 */
interface ActionCallbacks : Runnable {
    companion object {
        @JvmStatic
        var onNoteChanged: (() -> Unit)? = null
    }
}
