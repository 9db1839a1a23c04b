/*
 * Supplies a Long sort key per book: index 0 or 1 reads last-modified time, 2 or 3 reads read
 * time, any other index reads note count, and missing ids yield 0.
 */
package com.lorrovik.web.repository

import model.BookDTO

internal class BookEventSqlBuilder(
    private val valueMap: SortAggregateData,
    private val index: Int,
) : (BookDTO) -> Long {
    override fun invoke(it: BookDTO): Long {
        return when (index) {
            0 -> valueMap.lastModifiedTimeMap
            1 -> valueMap.lastModifiedTimeMap
            2 -> valueMap.readTimeMap
            3 -> valueMap.readTimeMap
            else -> valueMap.noteCountMap
        }[it.id] ?: 0L
    }

}
