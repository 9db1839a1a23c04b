package app.async.core.coroutine.builder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The compiled form of `scope.launch { }` (`launch$default`) that the tag page's lambdas and the playground's sample-data action call (context and start default when null). */
object CoroutineBuilders {
    @JvmStatic
    fun launchDefault(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
        marker: Any?
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)
}
