/*
 * Carries a list of books as a state object derived from DataStateBase.
 */
package com.lorrovik.solnoro.viewmodel.book

import com.lorrovik.common.model.vo.Book

class BookSourceState(val bookSourceList: List<Book>) : DataStateBase()
