package com.lorrovik.web.service

/**
 * A status date as the agent API reports it: the local date, the exact instant when it is known,
 * and "exact" or "date_only"; all three are null when there is no date.
 */
data class DateWithPrecision(
    val date: String?,
    val occurredAt: String?,
    val precision: String?
)
