/*
 * Builds web book statistics from per-status counts plus an archived-book count read through the
 * database's book DAO.
 */
package com.lorrovik.web.service

import com.lorrovik.web.dto.WebBookStatsDto
import com.lorrovik.web.repository.BookCountRepository
import com.lorrovik.web.repository.getArchivedBookCount
import provider.DatabaseProvider

suspend fun loadWebBookStats(): WebBookStatsDto {
    val statusCounts = BookCountRepository.loadIntPairMap()
    // Throws IllegalStateException if the database or its DAO is null.
    val archived = DatabaseProvider.database?.bookDaoImpl()?.getArchivedBookCount()
        ?: error("DatabaseProvider not initialized")
    // Status keys map as 1 want, 2 reading, 3 read, 4 hold and 5 dropped, and absent keys count as
    // zero.
    return WebBookStatsDto(
        total = archived,
        reading = statusCounts[2] ?: 0,
        want = statusCounts[1] ?: 0,
        read = statusCounts[3] ?: 0,
        hold = statusCounts[4] ?: 0,
        dropped = statusCounts[5] ?: 0,
    )
}
