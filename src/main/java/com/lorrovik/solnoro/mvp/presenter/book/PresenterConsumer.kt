package com.lorrovik.solnoro.mvp.presenter.book

import io.reactivex.functions.Consumer

/**
 * Hands a presenter's Kotlin callback to RxJava as a consumer. Its callers give the index before
 * the callback (notes merge) or after it (widget settings); [index] tells the call sites apart and
 * does not change what runs.
 */
class PresenterConsumer<T>(private val block: (T) -> Any?, val index: Int) : Consumer<T> {
    constructor(index: Int, block: (T) -> Any?) : this(block, index)

    override fun accept(t: T) {
        block(t)
    }
}
