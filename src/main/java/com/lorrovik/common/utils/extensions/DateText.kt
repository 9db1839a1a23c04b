package com.lorrovik.common.utils.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The date, with its time unless [simple] (the search screen's review rows show both). */
fun Date.formatDate(simple: Boolean): String =
    SimpleDateFormat(if (simple) "yyyy-MM-dd" else "yyyy-MM-dd HH:mm", Locale.getDefault()).format(this)

/**
 * [date] as [Date.formatDate] gives it (the relevant-book rows call it so); what [type] selects stands
 * nowhere, so it changes nothing.
 */
fun formatDateTime(date: Date, simple: Boolean, type: Int): String = date.formatDate(simple)
