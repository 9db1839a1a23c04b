package com.lorrovik.solnoro.mvp.presenter.book

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/** [RxLambdaAdapter] with the index first: a Kotlin function as an RxJava consumer or mapper. */
class RxCallbackAdapter<T, R>(val index: Int, private val block: (T) -> R) : Consumer<T>, Function<T, R> {
    override fun accept(t: T) {
        block(t)
    }

    override fun apply(t: T & Any): R = block(t)
}
