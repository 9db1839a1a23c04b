/*
 * One-shot event state that asks the UI to show the given press collection.
 */
package com.lorrovik.solnoro.viewmodel.book

import com.lorrovik.common.model.vo.BookCollection

data class ShowPress(
    val press: BookCollection,
) : EventState() {
    override fun toString(): String = "Show(press=$press)"
}
