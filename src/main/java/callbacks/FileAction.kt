package callbacks

import io.reactivex.functions.Function

/** An Rx step that hands each value to [action] and passes on what it gives (a saved file). [kind] names the step. */
class FileAction(private val kind: Int, private val action: (Any?) -> Any?) : Function<Any, Any> {
    override fun apply(value: Any): Any = action(value) ?: Unit
}
