/*
 * A timeline entry made of a date and a reading status, with a book record attached after
 * construction.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen

import com.lorrovik.common.model.vo.BookReadStatusRecord
import reading2.SourceNames
import java.util.Date

data class ReadingTimelineItem(val date: Date, val statusId: Int) {
    var book: BookReadStatusRecord? = null


    fun getReadingStatusText(): String {
        if (statusId == -1) {
            return "加入书架"
        }
        // Status ids are 1-based, so statusId 3 reads entry 2.
        return SourceNames.readStatusNames[statusId - 1]!!
    }
}
