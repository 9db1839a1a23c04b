package com.lorrovik.solnoro.ui.search.data

import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Group

/**
 * The orders of the read-status shelf's groups, each group taken by its books: by the newest book
 * added, by the highest score, or by the latest reading time.
 */
object BookSortComparator {
    val LATEST_JOINED_FIRST: Comparator<Group> = compareByDescending { latest(it) { book -> book.createdDateTime } }
    val SCORE_HIGH_TO_LOW: Comparator<Group> = compareByDescending { latest(it) { book -> book.score.toLong() } }
    val SCORE_LOW_TO_HIGH: Comparator<Group> = compareBy { latest(it) { book -> book.score.toLong() } }
    val LATEST_READ_FIRST: Comparator<Group> = compareByDescending { latest(it) { book -> book.lastReadingTime } }
    val FIRST_READ_FIRST: Comparator<Group> = compareBy { latest(it) { book -> book.lastReadingTime } }

    /** The largest value among the group's books, 0 for a group with none. */
    private fun latest(group: Group, value: (Book) -> Long): Long = group.books.maxOfOrNull(value) ?: 0L
}
