/*
 * Builds per-day statistics for one year. The view model supplies read-time, read-count and daily
 * records, and a date-keyed map spans their combined range. Each source's values and flags are
 * then copied into the matching day.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.ExportFlags
import java.util.Date

class YearReadingStatLoader(
    private val viewModel: ReadStatisticsViewModel,
    private val year: Int
) {

    private val vm = viewModel

    suspend operator fun invoke(): Triple<List<ExportFlags>, Date, Date> {

        val readTimeResult = vm.getReadTimeStatistics(year)
        val readCountResult = vm.getReadCountStatistics(year)
        val dailyResult = vm.loadDailyRecords(year)

        val readCountList = readCountResult.first
        val readTimeList = readTimeResult.first
        val dailyList = dailyResult.first

        // Date range covering all three result sets
        val startDate = Date(minOf(
            readTimeResult.second.time,
            readCountResult.second.time,
            dailyResult.second.time
        ))
        val endDate = Date(maxOf(
            readTimeResult.third.time,
            readCountResult.third.time,
            dailyResult.third.time
        ))

        // The lookups below key by vm.formatDate, so they only find days whose formatted string
        // matches a key in this map.
        val dateFlagsMap = vm.buildDateMap(startDate, endDate, 3)

        for (flag in readCountList) {
            val existingFlag = dateFlagsMap[vm.formatDate(Date(flag.date))]
            // Records whose day has no entry in the map are skipped silently.
            if (existingFlag != null) {
                existingFlag.readCount = flag.readCount
                vm.mergeFlags(existingFlag.flags, flag.flags)
            }
        }

        for (flag in readTimeList) {
            val existingFlag = dateFlagsMap[vm.formatDate(Date(flag.date))]
            if (existingFlag != null) {
                existingFlag.readTime = flag.readTime
                vm.mergeFlags(existingFlag.flags, flag.flags)
            }
        }

        // Each pass sets only its own field, so one day can collect readCount, readTime and
        // readStatus from three sources while its flags build up through mergeFlags.
        for (flag in dailyList) {
            val existingFlag = dateFlagsMap[vm.formatDate(Date(flag.date))]
            if (existingFlag != null) {
                existingFlag.readStatus = flag.readStatus
                vm.mergeFlags(existingFlag.flags, flag.flags)
            }
        }

        // The entries come out in the iteration order of the map's values.
        return Triple(ArrayList(dateFlagsMap.values).toList(), startDate, endDate)
    }
}
