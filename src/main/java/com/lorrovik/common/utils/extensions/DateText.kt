package com.lorrovik.common.utils.extensions

import app.ui.util2.DateFormatter
import java.util.Date

/** The date, with its time unless [simple] (the search screen's review rows show both). */
fun Date.formatDate(simple: Boolean): String =
    DateFormatter.format(if (simple) "yyyy-MM-dd" else "yyyy-MM-dd HH:mm", this)

/**
 * [date] as [Date.formatDate] gives it (the relevant-book rows call it so); what [type] selects stands
 * nowhere, so it changes nothing.
 */
fun formatDateTime(date: Date, simple: Boolean, type: Int): String = date.formatDate(simple)
