package com.lorrovik.common.utils

/**
 * Companion base for classes kept as one instance per process: the first getInstance(arg)
 * builds it with [creator], later calls return the same one.
 */
open class SingletonHolder<out T, in A>(private val creator: (A) -> T) {
    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T = instance ?: synchronized(this) {
        instance ?: creator(arg).also { instance = it }
    }
}
