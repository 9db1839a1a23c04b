package app.importnote.listeners

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Lets a plain function act as a LiveData observer. Equality and hash follow the wrapped function,
 * so two wrappers of the same function count as one observer.
 */
internal class FunctionObserverWrapper(private val kind: Int, private val delegate: Function1<*, *>) : Observer<Any?>, FunctionAdapter {

    // Equal to any function-backed observer that wraps an equal function.
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> = delegate

    /**
     * Matches equals, because wrappers with equal delegates get equal hashes.
     */
    override fun hashCode(): Int {
        return delegate.hashCode()
    }

    // Forwards each change to the wrapped function.
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        (delegate as (Any?) -> Unit).invoke(t)
    }
}
