package com.lorrovik.common.utils

/** Holds the one instance that [creator] makes from the first argument handed to [getInstance]. */
open class ExportPathProviderFactory<T, A>(private val creator: (A) -> T) {
    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        instance?.let { return it }
        return synchronized(this) {
            instance ?: creator(arg).also { instance = it }
        }
    }
}
