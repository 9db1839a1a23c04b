/*
 * Error variant of the calendar UI state, carrying one message.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

/**
 * 日历页面错误态。
 */
data class ReadCalendarErrorState(
    val message: String,
) : CalendarUiState() {
    /**
     * Uses a shorter label than the data-class default.
     */
    override fun toString(): String {
        return "Error(message=$message)"
    }
}
