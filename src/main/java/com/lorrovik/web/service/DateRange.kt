/*
 * Holds a date span and its epoch-millisecond bounds, end exclusive.
 */
package com.lorrovik.web.service

import java.time.LocalDate

data class DateRange(
    val from: LocalDate,
    val to: LocalDate,
    val startMillis: Long,
    val endMillisExclusive: Long
)
