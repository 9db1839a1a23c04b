package loading

import com.lorrovik.solnoro.ui.compose.model.message

/**
 * Runs [block] while this page model shows that work is under way: the loading state starts and
 * [text] (what is being done) is shown; gives the block's result. A failure of the block reaches
 * the caller.
 */
suspend fun <T> message.withLoading(text: String, block: suspend () -> T): T? {
    startLoading()
    show(text)
    return block()
}
