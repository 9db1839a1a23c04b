@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lorrovik.data.repository

import io.reactivex.MaybeEmitter
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.rx2.RxCancellable
import kotlinx.coroutines.rx2.RxMaybeCoroutine
import kotlinx.coroutines.rx2.rxMaybe
import app.ui.util2.BookSaveSubscriber

/**
 * taskType chooses the casts: 0 needs a ReadingTargetRepository owner and Ref holder payload;
 * other values need a CoroutineContext owner and suspend-block payload.
 */
class TaskMaybeSubscriber(private val owner: Any, private val payload: Any, private val taskType: Int) : BookSaveSubscriber {
    override fun subscribe(input: MaybeEmitter<Any>) {
        when (taskType) {
            else -> {
                // Runs the block as a coroutine bound to the emitter; disposing the Maybe cancels it
                // (through the library's rxMaybe: its coroutine class is private to the library)
                val coroutine = rxMaybe(owner as CoroutineContext, payload as suspend CoroutineScope.() -> Any?)
                input.setDisposable(coroutine.subscribe(input::onSuccess, input::onError, input::onComplete))
            }
        }
    }
}
