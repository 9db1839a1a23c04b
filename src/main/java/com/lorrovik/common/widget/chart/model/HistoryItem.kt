package com.lorrovik.common.widget.chart.model

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A day of the history chart that a tap reports: the day's start and its value. */
data class HistoryItem(val timestamp: Long, val value: Int) {
    override fun toString(): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(timestamp)) + ": " + value
}
