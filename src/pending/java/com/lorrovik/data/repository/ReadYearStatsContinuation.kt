/*
 * Builds one ReadFlags entry for each year, with the year stored in count. The years run from the
 * earliest nonzero timestamp across seven sources up to the configured or current year. Each entry
 * is then marked visible when that year's book count reaches a nonzero goal value.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.ReadFlags
import java.util.Calendar

internal suspend fun ReadStatisticViewModel.loadReadYearStats(): MutableList<ReadFlags> {
    val bookDao = bookDao
    val timeConfig = timeConfig
    val bookRepository = bookRepository
    val yearDaoList = mutableListOf<ReadFlags>()

    // Takes the smallest value across all flattened lists; an empty result becomes 0, which the
    // filter below drops.
    val minBookTime = bookRepository.getBooksByIdRange().values.flatten().minOrNull() ?: 0L
    val minBookTime2 = bookDao.getLatestBookTime() ?: 0L
    val minReadTimeTime = bookDao.getFirstReadProgressTime() ?: 0L
    val minReadTimeTime2 = readTimeDao.getFirstValidTime() ?: 0L
    val minReadCountTime = readCountDao.getFirstValidTime()
    val minReadStatusTime = bookDao.getFirstReadStatusTime() ?: 0L
    val minReadCountTime2 = readStatusRepository.getCreateDateTime() ?: 0L

    // 找出最早的一个时间
    val minTime = listOf(
        minBookTime,
        minBookTime2,
        minReadTimeTime,
        minReadTimeTime2,
        minReadCountTime,
        minReadStatusTime,
        minReadCountTime2
    ).filter { it != 0L }.minOrNull()

    // 没有时间数据则只添加当前年份
    if (minTime == null) {
        // With no nonzero timestamp, only the configured or current year is listed.
        val readFlags = ReadFlags()
        readFlags.count = if (timeConfig != null) timeConfig.year else Calendar.getInstance()
            .get(Calendar.YEAR)
        yearDaoList.add(readFlags)
    } else {
        // 获取最早时间的年
        val calendar = calendar
        // This overwrites the shared calendar. An earliest time in 2019 with maxYear 2021 gives
        // 2019, 2020 and 2021; a minYear past maxYear gives no entries.
        calendar.timeInMillis = minTime
        val minYear = calendar.get(Calendar.YEAR)
        val maxYear = if (timeConfig != null) timeConfig.year else Calendar.getInstance()
            .get(Calendar.YEAR)
        for (year in minYear..maxYear) {
            val readFlags = ReadFlags()
            readFlags.count = year
            yearDaoList.add(readFlags)
        }
    }

    // 为每一年判断该年的书籍本数是否达到设定的数量, 达到则 isVisible = true
    yearDaoList.forEach { readFlags ->
        val booksCount =
            bookRepository.loadGroupBooks(
                yearStartMillis(readFlags.count),
                yearEndMillis(readFlags.count)
            ).size
        val currentYearVisibleTime =
            readGoalDao.getFirstValidTime(startTime = 0, endTime = readFlags.count)?.visible ?: 0L
        // A missing or zero goal keeps the year hidden; for example, a goal of 12 with 15 books
        // makes it visible.
        readFlags.isVisible = (currentYearVisibleTime != 0L) && booksCount >= currentYearVisibleTime
    }
    return yearDaoList
}
