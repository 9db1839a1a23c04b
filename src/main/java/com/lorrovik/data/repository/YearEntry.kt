/*
 * Pairs one year's calendar data with a flag that marks it stale.
 */
package com.lorrovik.data.repository

import app.calendar2.ReadCalendarYearData

data class YearEntry(val data: ReadCalendarYearData, val isStale: Boolean)
