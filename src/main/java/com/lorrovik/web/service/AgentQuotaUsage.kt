package com.lorrovik.web.service

import java.time.LocalDate

/**
 * Today's free agent calls: committed ones and ones reserved but not yet settled. A new day starts
 * both counts at zero.
 */
internal class AgentQuotaUsage {
    var date: LocalDate = LocalDate.MIN
    var used: Int = 0
    var pending: Int = 0

    fun rollOver(today: LocalDate) {
        if (date != today) {
            date = today
            used = 0
            pending = 0
        }
    }

    fun usedOn(today: LocalDate): Int = synchronized(this) {
        rollOver(today)
        used
    }
}
