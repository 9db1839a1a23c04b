/*
 * Lets a Callback act as both an RxJava Consumer and an RxJava Function, so one callback can be
 * passed to subscribe or to map. Both entry points hand their argument to function.invoke. The
 * index picks a when branch, and every branch shown makes that same call.
 */
package com.lorrovik.data.repository

import callback.Callback
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * 供 RxJava 使用的回调适配器, 各分支都转发给 function
 */
class FunctionAdapter(private val index: Int, private val function: Callback) : Consumer<Any>, Function<Any, Any> {
    override fun accept(t: Any?) {
        when (index) {
            0 -> {
                function.invoke(t)
            }
            1 -> {
                function.invoke(t)
            }
            2 -> {
                function.invoke(t)
            }
            3 -> {
                function.invoke(t)
            }
            4 -> {
                function.invoke(t)
            }
            5 -> {
                function.invoke(t)
            }
            6 -> {
                function.invoke(t)
            }
            7 -> {
                function.invoke(t)
            }
            else -> {
                function.invoke(t)
            }
        }
    }

    /**
     * Unlike accept, this keeps the callback's return value, which becomes the mapped item.
     */
    override fun apply(t: Any): Any {
        return when (index) {
            0 -> function.invoke(t)
            1 -> function.invoke(t)
            else -> function.invoke(t)
        }
    }

}
