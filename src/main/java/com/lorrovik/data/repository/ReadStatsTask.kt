/*
 * Fills a caller-supplied map of calendar dates, keyed by each date's string form, with activity
 * for a time range, choosing which repository sources to query from an integer task code. As a
 * Runnable it returns nothing, so the caller reads the shared map after run finishes. Most codes
 * pass the map and range straight to the repository; the read-state code with a narrower scope
 * instead loads day records itself and builds the entries here.
 */
package com.lorrovik.data.repository

import com.haibin.calendarview.Calendar as CalendarDate
import com.google.gson.Gson
import com.lorrovik.common.model.vo.DayActiveInfo
import notes.model.ExportScope
import java.util.HashMap

/**
 * The filter matters only for the read-state code; every other branch ignores it.
 */
class ReadStatsTask(
    private val taskType: Int,
    private val repository: DayActiveRepository,
    private val results: HashMap<String, CalendarDate>,
    private val startTime: Long,
    private val endTime: Long,
    private val filter: ExportScope
) : Runnable {

    override fun run() {
        when (taskType) {
            FETCH_EXCERPT -> repository.putReadStatusActiveInfos(
                resultMap = results,
                startTime = startTime,
                endTime = endTime
            )

            FETCH_CHAPTER -> repository.putReviewActiveInfos(
                resultMap = results,
                startTime = startTime,
                endTime = endTime
            )

            FETCH_MARK -> repository.putCheckInActiveInfos(
                resultMap = results,
                startTime = startTime,
                endTime = endTime
            )

            FETCH_BOOK -> repository.putCategoryContentActiveInfos(
                resultMap = results,
                startTime = startTime,
                endTime = endTime
            )

            // The six fills run one after another on the calling thread, all writing into the same
            // map.
            FETCH_ALL -> {
                repository.putCategoryContentActiveInfos(results, startTime, endTime)
                repository.putReviewActiveInfos(results, startTime, endTime)
                repository.putDayActiveInfos(results, startTime, endTime)
                repository.putReadStatusActiveInfos(results, startTime, endTime)
                repository.putNoteActiveInfos(results, startTime, endTime)
                repository.putCheckInActiveInfos(results, startTime, endTime)
            }

            FETCH_READ_STATE -> {
                // Only a scope other than ALL needs per-record filtering, so ALL keeps the plain
                // repository fill.
                if (filter == ExportScope.ALL) {
                    repository.putDayActiveInfos(results, startTime, endTime)
                } else {
                    // One empty DayActiveInfo is serialized once and reused as the scheme for
                    // every built date.
                    val jsonFormat = Gson().toJson(DayActiveInfo())
                    val all = repository.getDayActiveDao()
                        .getRecordsInRange(startTime, endTime)
                        .filter { DayActiveRepository.matchesInsightFilter(it, filter) }

                    // Each record's startReadTime gives the date, so several records on one day
                    // yield equal keys.
                    all.forEach { day ->
                        val calendarDate = repository.buildCalendarDate(
                            date = day.startReadTime,
                            scheme = jsonFormat
                        )
                        // The first entry for a key wins, whether it came from an earlier record
                        // or was already in the map, so later duplicates never overwrite it.
                        if (!results.containsKey(calendarDate.toString())) {
                            results[calendarDate.toString()] = calendarDate
                        }
                    }
                }
            }

            // Any other task type fetches notes.
            else -> repository.putNoteActiveInfos(
                resultMap = results,
                startTime = startTime,
                endTime = endTime
            )
        }
    }

    /**
     * The codes are not contiguous. 5 has no constant, so it reaches the else branch. They are the
     * timeline's selected category, which TimelineLoader reads for the list beside this calendar:
     * 2 is the read-status changes and 4 the category entries there, so they are here too.
     */
    private companion object {
        const val FETCH_ALL = 0
        const val FETCH_CHAPTER = 1
        const val FETCH_EXCERPT = 2
        const val FETCH_READ_STATE = 3
        const val FETCH_BOOK = 4
        const val FETCH_MARK = 6
    }

}
