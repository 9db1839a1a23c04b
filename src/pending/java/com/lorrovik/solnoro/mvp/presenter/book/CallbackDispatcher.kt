/*
 * Wraps a target object behind two callback interfaces and picks which type to cast it to by an
 * integer dispatchType fixed at construction. accept casts to EditCollectionBookHandler for types
 * 0 to 3, to SuspendActionLambda for 4, and to EditBookLambda for every other value. apply_2 casts
 * to EditBookLambda for any type and returns its result. A target that does not match the cast for
 * its type throws ClassCastException at call time.
 */
package com.lorrovik.solnoro.mvp.presenter.book

import com.lorrovik.data.repository.SuspendActionLambda

internal class CallbackDispatcher(
        private val target: Any,
        private val dispatchType: Int
) : vn.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<Any?>, vn.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<Any?, Any?> {

    /**
     * Example: dispatchType 2 calls the handler, while 6, which has no branch, falls to else and
     * calls EditBookLambda. Any result is discarded.
     */
    override fun accept(t: Any?) {
        when (dispatchType) {
            0 -> (target as EditCollectionBookHandler).invoke(t)
            1 -> (target as EditCollectionBookHandler).invoke(t)
            2 -> (target as EditCollectionBookHandler).invoke(t)
            3 -> (target as EditCollectionBookHandler).invoke(t)
            4 -> (target as SuspendActionLambda).invoke(t)
            5 -> (target as EditBookLambda).invoke(t)
            7 -> (target as EditBookLambda).invoke(t)
            8 -> (target as EditBookLambda).invoke(t)
            9 -> (target as EditBookLambda).invoke(t)
            10 -> (target as EditBookLambda).invoke(t)
            11 -> (target as EditBookLambda).invoke(t)
            12 -> (target as EditBookLambda).invoke(t)
            13 -> (target as EditBookLambda).invoke(t)
            15 -> (target as EditBookLambda).invoke(t)
            16 -> (target as EditBookLambda).invoke(t)
            17 -> (target as EditBookLambda).invoke(t)
            19 -> (target as EditBookLambda).invoke(t)
            20 -> (target as EditBookLambda).invoke(t)
            21 -> (target as EditBookLambda).invoke(t)
            24 -> (target as EditBookLambda).invoke(t)
            25 -> (target as EditBookLambda).invoke(t)
            27 -> (target as EditBookLambda).invoke(t)
            else -> (target as EditBookLambda).invoke(t)
        }
    }

    /**
     * The listed branches and else all do the same thing, so for example 14 and 3 both return
     * whatever EditBookLambda.invoke gives.
     */
    override fun apply_2(t: Any?): Any? {
        return when (dispatchType) {
            14 -> (target as EditBookLambda).invoke(t)
            18 -> (target as EditBookLambda).invoke(t)
            22 -> (target as EditBookLambda).invoke(t)
            23 -> (target as EditBookLambda).invoke(t)
            26 -> (target as EditBookLambda).invoke(t)
            else -> (target as EditBookLambda).invoke(t)
        }
    }
}
