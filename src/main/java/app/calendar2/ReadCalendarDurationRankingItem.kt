/*
 * Holds one book's read seconds with its event and bar colors, plus the colors' ResolveState.
 */
package app.calendar2

import com.lorrovik.common.model.vo.Book

data class ReadCalendarDurationRankingItem(
    val book: Book,
    val readSeconds: Int,
    val eventBgColor: Int,
    val eventTextColor: Int,
    val barColor: Int,
    val barTextColor: Int,
    val barSubTextColor: Int,
    val colorState: ResolveState
)
