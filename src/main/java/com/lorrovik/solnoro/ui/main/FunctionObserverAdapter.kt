/*
 * Wraps a function as an Observer. Equality and hashing use only the wrapped function, so two
 * adapters that share a function are equal whatever their id.
 */
package com.lorrovik.solnoro.ui.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 把 Kotlin 函数包装成 Observer，相等性按所包装的函数判断。
 */
class FunctionObserverAdapter<T>(
    val id: Int,
    val function: (T?) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Any Observer that is also a FunctionAdapter can match, not only this class.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> &&
            other is FunctionAdapter &&
            functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
