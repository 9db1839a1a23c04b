package com.lorrovik.common.utils.extensions

import java.util.Date

/** [date] as [Date.formatSmartDate] gives it (the form the review and note cards call). */
fun formatSmartDate(date: Date, chinese: Boolean, withTime: Boolean): String = date.formatSmartDate(chinese, withTime)
