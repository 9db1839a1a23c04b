/*
 * Carries a list of BookCollection entries as a ResultBase2 result.
 */
package com.lorrovik.solnoro.viewmodel.book

import com.lorrovik.common.model.vo.BookCollection

class PressListResult(
    val pressList: List<BookCollection>,
) : ResultBase2()
