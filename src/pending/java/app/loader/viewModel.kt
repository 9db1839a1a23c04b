/*
 * Wraps a block of coroutine work as a suspend lambda that holds an access token, a section name,
 * book ids, two callbacks and a context. A caller passes a CoroutineScope and a continuation.
 * invoke then builds a fresh copy through create and starts that copy with invokeSuspend.
 */
package app.loader

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * The arity 2 given to SuspendLambda matches the scope and continuation arguments that invoke
 * receives.
 */
internal class viewModel(
    accessToken: String,
    sectionName: String,
    bookIds: List<Long>,
    callback: Function2<Int, Int, Unit>,
    context: Context,
    timeoutCallback: Function1<String, Unit>,
    completion: Continuation<viewModel>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    val accessToken: String = accessToken
    val sectionName: String = sectionName
    val bookIds: List<Long> = bookIds
    val callback: Function2<Int, Int, Unit> = callback
    val context: Context = context
    val timeoutCallback: Function1<String, Unit> = timeoutCallback

    // Receiver scope handed to the lambda by create()
    var `L$0`: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each call gets a new instance, so per-run state stays separate while the same captured
        // values are reused.
        val continuation = viewModel(accessToken, sectionName, bookIds, callback, context, timeoutCallback, completion as Continuation<viewModel>?)
        continuation.`L$0` = value
        return continuation as Continuation<Unit>
    }

    fun invoke(handler: CoroutineScope, completion: Continuation<Unit>): Any? {
        // Result.success(Unit) is the initial resume value that starts the body.
        return (create(handler, completion) as viewModel).invokeSuspend(Result.success(Unit))
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // This is the untyped entry point, and arguments of other types fail these casts with a
        // ClassCastException.
        return invoke(p1 as CoroutineScope, p2 as Continuation<Unit>)
    }
}
