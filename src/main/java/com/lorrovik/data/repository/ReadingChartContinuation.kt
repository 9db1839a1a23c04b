/*
 * Counts notes by creation time into bar-chart buckets: per year when isAll is set, per day when
 * start and end fall in one calendar month, and per month otherwise. Notes come from the view
 * model's note DAO, either all of them or those between start and end, and getCalendar() turns
 * each timestamp into a date.
 */
package com.lorrovik.data.repository

import com.github.mikephil.charting.data.BarEntry
import app.model2.NoteEntity
import java.util.Calendar

class ReadingChartContinuation(private val statisticsViewModel: ReadStatisticViewModel, private val start: Long, private val end: Long, private val isAll: Boolean) {
    /**
     * Returns the bucket's unit label, the number of loaded notes and the bars, where each bucket
     * in the range gets a bar, zero when no note falls in it.
     */
    suspend operator fun invoke(): Triple<String, Int, ArrayList<BarEntry>> {
        val noteQueryDao = statisticsViewModel.noteDao

        val startCal = statisticsViewModel.getCalendar()
        startCal.timeInMillis = start
        val endCal = statisticsViewModel.getCalendar()
        endCal.timeInMillis = end
        val startYear = startCal[Calendar.YEAR]
        // Calendar.MONTH is zero-based, so one is added to get 1 to 12 for the same-month test and
        // the month buckets.
        val startMonth = startCal[Calendar.MONTH] + 1
        val endYear = endCal[Calendar.YEAR]
        val endMonth = endCal[Calendar.MONTH] + 1
        val dateGroupMaps = HashMap<Int, Int>()
        val barEntries = ArrayList<BarEntry>()
        val entities: List<NoteEntity> = if (isAll) {
            noteQueryDao.loadAllNotes()
        } else {
            noteQueryDao.getNotes(start, end)
        }
        val total = entities.size
        val label: String
        if (isAll) {
            (startYear..endYear).forEach {
                dateGroupMaps[it] = 0
            }
            entities.forEach {
                // Notes with no creation time are left out of the year bars but are still counted
                // in total.
                if (it.createdDate != 0L) {
                    val calendar = statisticsViewModel.getCalendar()
                    calendar.timeInMillis = it.createdDate
                    val year = calendar[Calendar.YEAR]
                    dateGroupMaps[year] = dateGroupMaps.getOrElse(year) { 0 } + 1
                }
            }
            dateGroupMaps.forEach { barEntries.add(BarEntry(it.key.toFloat(), it.value.toFloat())) }
            val minBarCount = statisticsViewModel.minBarCount
            // Pads with zero bars for the years before the earliest one, e.g. bars for 2022 and
            // 2023 with minBarCount 5 give add 3 and years 2019, 2020 and 2021, and then all bars
            // run newest first.
            if (barEntries.size < minBarCount) {
                val add = minBarCount - barEntries.size
                barEntries.sortBy { barEntry -> barEntry.x }
                val year = barEntries[0].x.toInt()
                (0 until add).forEach {
                    barEntries.add(BarEntry((year - add + it).toFloat(), 0F))
                }
                barEntries.sortByDescending { barEntry -> barEntry.x }
            }
            label = "年"
        } else if (startMonth == endMonth && startYear == endYear) {
            // The buckets run from day one to the start month's real length, such as 29 for a
            // leap-year February.
            val monthDays = startCal.getActualMaximum(Calendar.DAY_OF_MONTH)
            (1..monthDays).forEach {
                dateGroupMaps[it] = 0
            }
            entities.forEach {
                val calendar = statisticsViewModel.getCalendar()
                calendar.timeInMillis = it.createdDate
                val day = calendar[Calendar.DAY_OF_MONTH]
                dateGroupMaps[day] = dateGroupMaps.getOrElse(day) { 0 } + 1
            }
            dateGroupMaps.forEach { barEntries.add(BarEntry(it.key.toFloat(), it.value.toFloat())) }
            label = "日"
        } else {
            (1..12).forEach {
                dateGroupMaps[it] = 0
            }
            entities.forEach {
                val calendar = statisticsViewModel.getCalendar()
                calendar.timeInMillis = it.createdDate
                val month = calendar[Calendar.MONTH] + 1
                dateGroupMaps[month] = dateGroupMaps.getOrElse(month) { 0 } + 1
            }
            dateGroupMaps.forEach { barEntries.add(BarEntry(it.key.toFloat(), it.value.toFloat())) }
            label = "月"
        }
        return Triple(label, total, barEntries)
    }

}
