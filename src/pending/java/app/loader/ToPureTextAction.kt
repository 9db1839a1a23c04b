/*
 * Wraps a coroutine body that receives a CoroutineScope and captures book ids, a two-Int callback,
 * a String error callback, a Context and a directory. Each invoke builds a fresh instance through
 * create, so every run starts with zeroed saved fields and label.
 */
package app.loader

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import android.content.Context
import java.io.File

class ToPureTextAction(
    val bookIds: List<Long>,
    val callback: Function2<Int, Int, Unit>,
    val context: Context,
    val dir: File,
    val errCallback: Function1<String, Unit>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    // State kept across suspension points
    var savedInt0: Int = 0
    var savedInt1: Int = 0
    var savedRef0: Any? = null
    var savedRef1: Any? = null
    var savedRef2: Any? = null
    var savedRef3: Any? = null
    /**
     * label picks the point where invokeSuspend resumes, and it starts at 0 in each new instance.
     */
    var label: Int = 0

    override fun create(o: Any?, completion: Continuation<*>): Continuation<Unit> {
        val action: ToPureTextAction
        action = ToPureTextAction(
            this.bookIds,
            this.callback,
            this.context,
            this.dir,
            this.errCallback,
            completion as Continuation<Any?>
        )
        // The scope argument is stored in savedRef0 so the body can still reach it after it
        // starts.
        action.savedRef0 = o
        return action
    }

    /**
     * Unit is passed to invokeSuspend as the first result, before any suspension has happened.
     */
    override operator fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as ToPureTextAction).invokeSuspend(kotlin.Unit)

}
