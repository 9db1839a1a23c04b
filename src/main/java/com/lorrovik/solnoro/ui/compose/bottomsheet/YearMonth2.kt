package com.lorrovik.solnoro.ui.compose.bottomsheet

/** A year and month (month 1 to 12) of the year-month picker's quick options. */
data class YearMonth2(val year: Int, val month: Int)
