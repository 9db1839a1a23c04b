/*
 * Adapts one lambda to both RxJava Consumer and Function, so the same object can serve as a
 * subscribe callback or a map step; every branch of both methods hands the value to delegate
 * unchanged.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * 按 [kind] 将 RxJava 的 [Consumer] / [Function] 调用转发给 [delegate]
 */
internal class ActionDispatcher(
    val kind: Int,
    val delegate: (Any) -> Any?,
) : Consumer<Any>, Function<Any, Any?> {
    /**
     * Any result that delegate returns is discarded here.
     */
    override fun accept(value: Any) {
        when (kind) {
            0 -> delegate.invoke(value)
            22 -> delegate.invoke(value)
            6 -> delegate.invoke(value)
            15 -> delegate.invoke(value)
            18 -> delegate.invoke(value)
            3 -> delegate.invoke(value)
            else -> delegate.invoke(value)
        }
    }

    /**
     * Returns whatever delegate returns, null included.
     */
    override fun apply(value: Any): Any? {
        return when (kind) {
            5 -> delegate.invoke(value)
            8 -> delegate.invoke(value)
            21 -> delegate.invoke(value)
            26 -> delegate.invoke(value)
            else -> delegate.invoke(value)
        }
    }
}
