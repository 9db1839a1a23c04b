/*
 * Adapts one function to both RxJava's Consumer and Function interfaces, and the stored index
 * picks a branch in each; every branch calls delegate, accept drops the result and apply returns
 * it.
 */
package com.lorrovik.common.helper.msgraph

import io.reactivex.functions.Consumer as Acceptor
import io.reactivex.functions.Function as Transformer
import kotlin.Function1
import io.reactivex.Maybe

class ChartRouteFunction(
    @JvmField val delegate: Function1<Any?, Any?>,
    @JvmField val index: Int
) : Acceptor<Any?>, Transformer<Any, Any?> {
    /**
     * Only indexes 0 to 16 reach delegate; any other index makes this a no-op.
     */
    override fun accept(p0: Any?) {
        when (this.index) {
            0 -> delegate.invoke(p0)
            1 -> delegate.invoke(p0)
            2 -> delegate.invoke(p0)
            3 -> delegate.invoke(p0)
            4 -> delegate.invoke(p0)
            5 -> delegate.invoke(p0)
            6 -> delegate.invoke(p0)
            7 -> delegate.invoke(p0)
            8 -> delegate.invoke(p0)
            9 -> delegate.invoke(p0)
            10 -> delegate.invoke(p0)
            11 -> delegate.invoke(p0)
            12 -> delegate.invoke(p0)
            13 -> delegate.invoke(p0)
            14 -> delegate.invoke(p0)
            15 -> delegate.invoke(p0)
            16 -> delegate.invoke(p0)
        }
    }

    override fun apply(p0: Any): Any? {
        return when (this.index) {
            // A non-null result that is not a Maybe throws ClassCastException, while null passes
            // the nullable cast.
            0 -> delegate.invoke(p0) as Maybe<*>?
            2 -> delegate.invoke(p0) as Maybe<*>?
            // The heat chart widget's save maps the reorder result to the stored config's id.
            4 -> delegate.invoke(p0)
            else -> delegate.invoke(p0) as Maybe<*>?
        }
    }
}
