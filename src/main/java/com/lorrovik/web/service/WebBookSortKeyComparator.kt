package com.lorrovik.web.service

import com.lorrovik.web.dto.WebBookDto

/**
 * The book list's sort by a per-book value (modify time, total reading time): the given
 * data.repository.SortKeyComparator's modes over the web list's own WebBookDto rows, which that
 * comparator (it casts to Book) cannot read. Odd modes sort ascending by the book's value, the others
 * descending; a book with no value counts as 0.
 */
class WebBookSortKeyComparator(
    private val valuesById: Map<Long, Long>,
    private val mode: Int
) : Comparator<WebBookDto> {
    override fun compare(a: WebBookDto, b: WebBookDto): Int {
        val first = valuesById[a.id] ?: 0L
        val second = valuesById[b.id] ?: 0L
        return if (mode % 2 == 1) first.compareTo(second) else second.compareTo(first)
    }
}
