package com.lorrovik.data.repository

import io.reactivex.functions.Function

/** An RxJava map function that applies the Kotlin function it is given (its case 0). */
class MapFunction(@JvmField val mode: Int, @JvmField val body: (Any?) -> Any?) : Function<Any?, Any?> {
    override fun apply(value: Any): Any? = body(value)
}
