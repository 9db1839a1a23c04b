/*
 * Function object that forwards a clicked item to the callback, cast to Group when kind is 0 and
 * to Book otherwise.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Group

class SwitchingClickCallback constructor(
    val kind: Int,
    val callback: ((Any) -> Unit)?,
) : (Any) -> Unit {

    override fun invoke(data: Any) {
        when (kind) {
            // Data of the wrong type throws ClassCastException.
            0 -> callback?.invoke(data as Group)
            else -> callback?.invoke(data as Book)
        }
    }
}
