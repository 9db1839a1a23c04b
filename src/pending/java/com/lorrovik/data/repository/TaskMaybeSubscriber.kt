@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.ReadTarget
import io.reactivex.MaybeEmitter
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.rx2.RxCancellable
import kotlinx.coroutines.rx2.RxMaybeCoroutine
import app.ui.util2.BookSaveSubscriber
import tasks.TaskLambda

/**
 * taskType chooses the casts: 0 needs a ReadingTargetRepository owner and Ref holder payload;
 * other values need a CoroutineContext owner and suspend-block payload.
 */
class TaskMaybeSubscriber(private val owner: Any, private val payload: Any, private val taskType: Int) : BookSaveSubscriber {
    override fun subscribe(input: MaybeEmitter<Any>) {
        when (taskType) {
            0 -> {
                val repo = owner as ReadingTargetRepository
                val holder = payload as Ref.ObjectRef<ReadTarget?>
                repo.database.runInTransaction(TaskLambda(4, repo, holder))
                // Reads the holder only after the transaction returns; if it is still null, the !!
                // throws instead of emitting.
                input.onSuccess(holder.element!!.target.toInt())
            }
            else -> {
                // Runs the block as a coroutine bound to the emitter; disposing the Maybe cancels it
                val coroutine = RxMaybeCoroutine(GlobalScope.newCoroutineContext(owner as CoroutineContext), input)
                input.setCancellable(RxCancellable(coroutine))
                coroutine.start(CoroutineStart.DEFAULT, coroutine, payload as suspend RxMaybeCoroutine<Any>.() -> Any)
            }
        }
    }
}
