/*
 * Wraps a Kotlin function as an RxJava Consumer; accept passes each item straight to it.
 */
package com.lorrovik.solnoro.mvp.presenter.book

import io.reactivex.functions.Consumer

/**
 * @param function 回调函数
 */
class CallbackConsumer<T>(private val function: (t: T) -> Unit, private val callbackType: Int) : Consumer<T> {
    override fun accept(t: T) {
        function(t)
    }
}
