/*
 * A year and month value that rejects invalid months and sorts by year, then month. Equality and
 * hash both use the two fields.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet

class YearMonthPickerMonth(val year: Int, val month: Int) : Comparable<YearMonthPickerMonth> {
  init {
    // Month 0 or 13 throws IllegalArgumentException at construction.
    require(month in 1..12) { "month must be in 1..12" }
  }

  override fun equals(other: Any?) = when {
        this === other -> true
        other !is YearMonthPickerMonth -> false
        year != other.year -> false
        month != other.month -> false
        else -> true
    }

  override fun hashCode() = year.hashCode() * 31 + month.hashCode()

  override fun toString() = "YearMonthPickerMonth(year=$year, month=$month)"

  /**
   * Example: 2023-12 sorts before 2024-1 because the years differ, so the months are not
   * consulted.
   */
  override fun compareTo(other: YearMonthPickerMonth): Int {
    return when {
            year != other.year -> year.compareTo(other.year)
            else -> month.compareTo(other.month)
    }
  }
}
