/*
 * Double-checked lazy holder: getValue runs the creator once, with the first caller's argument,
 * and caches the result. Later calls return that value and ignore their argument.
 */
package com.lorrovik.common.utils

/**
 * SafeLazy<T, A>是一种基于DoubleCheck实现的线程安全的懒加载机制
 */
abstract class SafeLazy<T, A>(creator: (A) -> T) {

    @Volatile
    @JvmField
    var value: Any? = null

    @JvmField
    var initializer: ((A) -> T)? = creator

    fun getValue(arg: A): T {
        if (value != null) {
            @Suppress("UNCHECKED_CAST")
            return value as T
        }
        return synchronized(this) {
            if (value == null) {
                value = initializer!!.invoke(arg)
                // Dropping the creator releases whatever it captured.
                initializer = null
            }
            @Suppress("UNCHECKED_CAST")
            value as T
        }
    }
}
