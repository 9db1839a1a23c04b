package dev.jeziellago.compose.markdowntext

import android.widget.TextView
import com.lorrovik.solnoro.ui.note.adapter.CategoryListManagerAdapter

/**
 * Runnable that performs one of several deferred actions, selected by [arity],
 * on the two captured arguments.
 */
class FutureResultCallback(val arity: Int, val firstArg: Any?, val secondArg: Any?) : Runnable {

    /**
     * Each branch casts firstArg and secondArg to the types it expects, so arguments that don't
     * match the arity fail here with ClassCastException. Any arity outside 0 to 9 takes the last
     * branch.
     */
    override fun run() {
        when (arity) {
            6 -> {
                val textView = firstArg as TextView
                val adapter = secondArg as CategoryListManagerAdapter
                CategoryListManagerAdapter.setRoundBackground(textView, adapter)
            }
            // The actions of the arities that nothing in the build creates stand in FutureResultCallbackUnused.
        }
    }
}
