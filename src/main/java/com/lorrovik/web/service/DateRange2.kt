/*
 * Pairs a from/to date span with its millisecond bounds. toString prints the type name as
 * DateRange, not DateRange2.
 */
package com.lorrovik.web.service

import java.time.LocalDate

internal data class DateRange2(
    val from: LocalDate,
    val to: LocalDate,
    val startMillis: Long,
    val endMillisExclusive: Long
) {
    override fun toString(): String =
        "DateRange(from=$from, to=$to, startMillis=$startMillis, endMillisExclusive=$endMillisExclusive)"
}
