package callback

/**
 * A step run once an action is done (also as an RxJava completion action). [onNoteChanged], when set,
 * hears of every note a screen saved or deleted.
 */
interface ActionCallbacks : Runnable, io.reactivex.functions.Action {
    companion object {
        @JvmStatic
        var onNoteChanged: (() -> Unit)? = null
    }
}
