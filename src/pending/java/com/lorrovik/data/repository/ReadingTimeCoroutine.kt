/*
 * Builds a reading-time DataOverview whose value is formatted seconds. When isAll is true it is
 * the queried total; otherwise it is the seconds elapsed between start and end.
 */
package com.lorrovik.data.repository

import androidx.room.util.performBlocking
import com.lorrovik.common.utils.extensions.coolEnglish
import com.lorrovik.data.dao.RoomQueryFunction
import app.overview.DataOverview

/**
 * 统计阅读时长概览（全部或指定时间段）
 */
suspend fun readingTimeOverview(
    viewModel: ReadStatisticsViewModel,
    start: Long,
    end: Long,
    isAll: Boolean
): DataOverview {
    val repo = viewModel.readTimeRecordRepository
    val overview = DataOverview(
        "阅读时长",
        "⌛️",
        viewModel.formatDateRange(start, end, isAll),
        ""
    )

    overview.value = if (isAll) {
        // Runs the query synchronously on the DAO's database, and a null result counts as zero
        // seconds.
        val totalSeconds = performBlocking(
            repo.readTimeRecordDao.db,
            true,
            false,
            RoomQueryFunction(9)
        ) as Long?
        coolEnglish(totalSeconds ?: 0L, 3, false)
    } else {
        // start and end only bound the total here; the isAll branch uses them just for the date
        // label.
        coolEnglish(repo.getElapsedSecondsInRange(start, end), 3, false)
    }
    return overview
}
