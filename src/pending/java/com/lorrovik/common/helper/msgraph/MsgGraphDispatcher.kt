/*
 * Adapts one function to two callback shapes: accept discards the delegate's return value, while
 * apply returns it cast to a type chosen by caseIndex.
 */
package com.lorrovik.common.helper.msgraph

import com.lorrovik.common.model.vo.MsgGraphVo

// Wraps a Kotlin function as both a consumer and a mapper; caseIndex selects the call site's variant.
class MsgGraphDispatcher(
    @JvmField val delegate: (Any?) -> Any?,
    @JvmField val caseIndex: Int
) : bi.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<Any?>, bi.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<Any?, Any?> {

    /**
     * Every caseIndex, including values outside 0 to 9, makes the same delegate call.
     */
    override fun accept(result: Any?) {
        when (caseIndex) {
            0 -> delegate(result)
            1 -> delegate(result)
            2 -> delegate(result)
            3 -> delegate(result)
            4 -> delegate(result)
            5 -> delegate(result)
            6 -> delegate(result)
            7 -> delegate(result)
            8 -> delegate(result)
            9 -> delegate(result)
            else -> delegate(result)
        }
    }

    override fun apply(t: Any?): Any? {
        // Index 0 casts to yh.Wwwwwwwwwwwwwwwwwwww_2?, any other index (e.g. 5 or -1) casts to
        // MsgGraphVo?; null passes through, and a mismatched type throws ClassCastException.
        return when (caseIndex) {
            0 -> delegate(t) as yh.Wwwwwwwwwwwwwwwwwwww_2?
            else -> delegate(t) as MsgGraphVo?
        }
    }
}
