package coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** launch with its defaults (the mask 3: no context, no start given); a missing block launches nothing. */
object CoroutineLauncher {
    @JvmStatic
    fun launch(context: CoroutineContext?, scope: CoroutineScope, start: CoroutineStart?,
               block: (suspend CoroutineScope.() -> Unit)?, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) { block?.invoke(this) }
}
