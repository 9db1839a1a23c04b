/*
 * Packs several one-argument selectors and predicates into one function class, and the caseId
 * passed to the constructor picks the branch that each call runs. Every branch casts its argument
 * to the type it expects, so an argument of another type throws ClassCastException. Case 0 calls
 * case 2 to turn a Group's books into ids. Paired cases, such as 23 with 24, first pick a trimmed
 * cover string and then test it.
 */
package com.lorrovik.solnoro.viewmodel.book

import app.calendar2.ReadCalendarDayBook
import app.calendar2.ReadCalendarDayData
import app.calendar2.ReadCalendarDurationRankingItem
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.CategoryContent
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Group
import com.lorrovik.common.model.vo.ReadingSummaryItem
import com.lorrovik.common.model.vo.ReadingTimeRecordWithPinned
import com.lorrovik.common.model.vo.Review
import com.lorrovik.solnoro.viewmodel.main.home.HomePrefetchStatus
import com.lorrovik.solnoro.viewmodel.note.PreparedPage2

// Several small selector and predicate lambdas; caseId picks which one runs.
internal class BookFilterType(private val caseId: Int) : (Any?) -> Any? {
    /**
     * The caseId is fixed when the object is built, so one instance always answers with the same
     * branch.
     */
    override fun invoke(value: Any?): Any? =
            when (caseId) {
                // Turns one summary item into a flat sequence of book ids. A Book gives one id, a
                // Group with books 3 and 7 gives 3 and then 7, and any other item gives an empty
                // sequence.
                0 -> {
                    val value = value as ReadingSummaryItem
                    when (value) {
                        is Book -> sequenceOf(value.id)
                        is Group -> value.books.asSequence().map(BookFilterType(2))
                        else -> emptySequence<Any?>()
                    }
                }
                // Only strictly positive values pass, so 0 and negative values give false.
                1 -> value as Long > 0
                2 -> {
                    val value = value as Book
                    value.id
                }
                3 -> {
                    val value = value as Throwable
                    value.cause
                }
                4 -> {
                    val value = value as Chapter
                    value.title
                }
                5 -> true
                6 -> {
                    val it = value as Throwable
                    Unit
                }
                7 -> {
                    val it = value as HomePrefetchStatus
                    Unit
                }
                8 -> {
                    val it = value as Throwable
                    Unit
                }
                9 -> {
                    val it = value as Throwable
                    Unit
                }
                10 -> {
                    val page = value as PreparedPage2
                    // A page passes if its keyword is blank, including whitespace-only, or if it
                    // has a requested size even when a keyword is present.
                    page.searchKeyword.isBlank() || page.requestedSize != null
                }
                17 -> {
                    val value = value as CategoryContent
                    // Both flags must hold, so content of type 1 is rejected even when
                    // hasCategoryContent is true.
                    value.type != 1 && value.hasCategoryContent
                }
                18 -> {
                    val value = value as CategoryContent
                    value.categoryContent
                }
                19 -> {
                    val value = value as CategoryContent
                    // Only type 2 passes here, which is narrower than the type != 1 test in case
                    // 17.
                    value.type == 2 && value.hasCategoryContent
                }
                20 -> {
                    val value = value as CategoryContent
                    value.categoryContent.id
                }
                21 -> {
                    val value = value as Review
                    value.id
                }
                22 -> {
                    val value = value as ReadCalendarDayData
                    // take(5) keeps at most the first five books, so a day with two books yields
                    // only those two.
                    value.books.take(5).asSequence()
                }
                23 -> {
                    val value = value as ReadCalendarDayBook
                    // The cover is trimmed, so a whitespace-only cover becomes empty and then
                    // fails case 24.
                    value.book.cover.trim()
                }
                24 -> {
                    val value = value as String
                    value.isNotEmpty()
                }
                25 -> {
                    val value = value as ReadCalendarDurationRankingItem
                    value.book.cover.trim()
                }
                26 -> {
                    val value = value as String
                    value.isNotEmpty()
                }
                27 -> {
                    val value = value as ReadingTimeRecordWithPinned
                    // Keeps only records whose itemType equals 2.
                    value.itemType == 2
                }
                // The other ids' bodies stand in BookFilterTypeUnused: no caller builds them.
                else -> Unit
            }
}
