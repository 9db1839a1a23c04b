package com.lorrovik.solnoro.ui.read_calendar.compose

/**
 * 每日阅读记录的轻量信息项。
 */
data class DailyReadingRecordMetaItem(
    val text: String,
)
