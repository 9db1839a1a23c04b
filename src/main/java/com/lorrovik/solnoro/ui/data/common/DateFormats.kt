package com.lorrovik.solnoro.ui.data.common

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The date in the given pattern, in the default time zone. */
fun formatDate(pattern: String, date: Date): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
