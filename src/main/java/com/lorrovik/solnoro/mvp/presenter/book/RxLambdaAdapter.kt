package com.lorrovik.solnoro.mvp.presenter.book

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * Hands a Kotlin function to RxJava as a consumer (success or error callback) or as a mapper; [index] tells the
 * call sites apart and does not change what runs.
 */
class RxLambdaAdapter<T, R>(private val block: (T) -> R, val index: Int) : Consumer<T>, Function<T, R> {
    override fun accept(t: T) {
        block(t)
    }

    override fun apply(t: T & Any): R = block(t)
}
