/*
 * Returns how many year-read summaries the repository gives for the stored year, using the system
 * default time zone.
 */
package com.lorrovik.data.repository

import java.time.ZoneId

internal class YearCountContinuation(
    private val repository: BookRepository2,
    private val year: Int
) {
    suspend operator fun invoke(): Int = repository.getYearReadSummaries(
        year = year,
        zoneId = ZoneId.systemDefault()
    ).size
}
