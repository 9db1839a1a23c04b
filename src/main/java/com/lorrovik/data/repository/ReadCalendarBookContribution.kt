/*
 * Pairs a book with its read seconds and active day count.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Book

data class ReadCalendarBookContribution(
    val book: Book,
    val readSeconds: Int,
    val activeDays: Int,
)
