/*
 * Builds a daily reading heatmap for a year. A date map covers the range, and read minutes from
 * check-ins are added to each day's entry. Reading-status records can then mark days, and the
 * entries are returned reversed along with the range's start and end dates. Year 0 runs from the
 * earliest valid time up to now; any other year uses the bounds from yearStartMillis and
 * yearEndMillis.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.DailyReadItem
import java.util.ArrayList
import java.util.Date

/**
 * 按年获取阅读统计, year=0 时统计从最早记录到当前的数据
 */
suspend fun ReadStatisticsViewModel.loadYearReadTimeStats(year: Int): Triple<List<DailyReadItem>, Date, Date> {
    if (year == 0) {
        val readStatusRecords = readStatusRecordDao.getAll()
        val sortedRecords = readStatusRecords
        // Takes the first record, in the order the DAO returns them, whose timestamp yields a day
        // key; it is null when none does.
        val firstDay = sortedRecords.mapNotNull { getDayKey(it.timestamp) }.firstOrNull()
        val latestCheckInDate = database.checkInDao().getLatestId() ?: 0L
        val firstTime = getFirstValidTime(firstDay, getDayKey(latestCheckInDate))
        val firstDate = Date(firstTime)
        val lastDate = Date(getCurrentTimeMillis())
        val mapData = buildDateMap(firstDate, lastDate, 4)
        // 遍历统计数据并更新
        database.checkInDao().getAllCheckIns().forEach {
            val date = Date(it.createTime)
            val dateKey = formatDate(date)
            if (mapData.containsKey(dateKey)) {
                mapData[dateKey]!!.apply {
                    // Check-ins whose day key is outside the map are skipped. Each check-in adds
                    // readMinutes() times 1200, so two 5-minute check-ins on one day add 12000.
                    readTime = (mapData[dateKey]?.readTime ?: 0) + (it.readMinutes() * 1200)
                }
            }
        }
        // 标记统计
        if (readingStatusMarkVisible ?: preferences.isHeatChartReadingStatusMarkVisible()) {
            readStatusRecords.forEach {
                markDayFlag(it, mapData)
            }
        }
        val resultList = ArrayList<DailyReadItem>()
        mapData.forEach {
            resultList.add(it.value)
        }
        // 降序处理
        resultList.reverse()
        return Triple(resultList, firstDate, lastDate)
    } else {
        val firstDay: Long = year.yearStartMillis()
        val lastDay: Long = year.yearEndMillis()
        // A zero bound from either helper is treated as a parse failure and aborts with an
        // exception.
        if (firstDay == 0L || lastDay == 0L) {
            throw Exception("日期解析异常")
        }

        val currentYearCheckInRecords = database.checkInDao().getCheckInsByTime(firstDay, lastDay)
        val readStatusRecords = getReadStatusRecordsByTime(firstDay, lastDay)
        val mapData = buildDateMap(Date(firstDay), Date(lastDay), 4)
        // 遍历统计数据并更新
        currentYearCheckInRecords.forEach {
            val date = Date(it.createTime)
            val dateKey = formatDate(date)
            if (mapData.containsKey(dateKey)) {
                mapData[dateKey]!!.apply {
                    readTime = (mapData[dateKey]?.readTime ?: 0) + (it.readMinutes() * 1200)
                }
            }
        }
        // 标记统计
        if (readingStatusMarkVisible ?: preferences.isHeatChartReadingStatusMarkVisible()) {
            readStatusRecords.forEach {
                markDayFlag(it, mapData)
            }
        }
        val resultList = ArrayList<DailyReadItem>()
        mapData.forEach {
            resultList.add(it.value)
        }
        // 降序处理
        resultList.reverse()
        // Unlike year 0, both returned dates are the year bounds rather than the current time.
        return Triple(resultList, Date(firstDay), Date(lastDay))
    }
}
