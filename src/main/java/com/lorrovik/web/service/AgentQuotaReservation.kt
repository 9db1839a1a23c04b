package com.lorrovik.web.service

import java.time.LocalDate

/**
 * Identifies one reserved quota slot and the day it was reserved.
 */
internal data class AgentQuotaReservation(
    val id: String,
    val localDate: LocalDate
)
