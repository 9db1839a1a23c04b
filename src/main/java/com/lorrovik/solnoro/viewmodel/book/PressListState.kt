/*
 * An EventBase event holding its own toList copy of the given collections.
 */
package com.lorrovik.solnoro.viewmodel.book

import com.lorrovik.common.model.vo.BookCollection

class PressListState(pressList: List<BookCollection>) : EventBase() {
    val pressList = pressList.toList()
}
