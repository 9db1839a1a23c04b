/*
 * Builds one reading-calendar summary for the range start..end by loading several record sources
 * at once, turning them into ReadCalendarRawEvent lists, merging them and folding each in-range
 * event into per-day, per-book and time-of-day totals. Each loader returns an empty list when its
 * preference flag excludes that source. All working maps are local to a single invoke call, so the
 * loader keeps only its constructor values between calls.
 */
package com.lorrovik.data.repository

import app.calendar2.TimeOfDay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import java.util.Calendar

/**
 * 阅读日历聚合加载器。
 */
internal class ReadStatsLoader(
    private val calendarRepository: CalendarRepository,
    private val start: Long,
    private val end: Long,
    private val excludedBookIds: Set<Long>,
) {

    /**
     * All seven async loads start in the given scope before any await, so the queries run
     * concurrently. The awaits below then collect the results in order, and a failed load surfaces
     * at its await.
     */
    suspend operator fun invoke(scope: CoroutineScope): ReadCalendarRangeAggregate = with(scope) {
        val readingStatsAJob = async { loadReadingStatsA() }
        val readingStatsBJob = async { loadReadingStatsB() }
        val readDayRecordsJob = async { loadReadDayRecords() }
        val checkInReadRecordsJob = async { loadEventsByRange() }
        val rawEventsJob = async { loadRawEvents() }
        val readRecordsInRangeJob = async { loadNotesInRange() }
        val readTimeRecordsJob = async { loadReadTimeRecordsInRange() }

        // Only the four query results go through toSessionRecords. loadRawEvents already yields
        // ReadCalendarRawEvent values, so its result is used as is.
        val readingStatsA = calendarRepository.toSessionRecords(readingStatsAJob.await(), 30)
        val readingStatsB = calendarRepository.toSessionRecords(readingStatsBJob.await(), 29)
        val checkInRecords = calendarRepository.toSessionRecords(readDayRecordsJob.await(), 29)
        val checkInReadRecords = calendarRepository.toSessionRecords(checkInReadRecordsJob.await(), 19)
        val rawEvents = rawEventsJob.await()
        // 只保留有书籍且开始时间落在区间内的阅读记录
        val readRecordsInRange = (readRecordsInRangeJob.await() + readTimeRecordsJob.await()).mapNotNull {
            // Notes and read-time records are joined before this check, so both pass through the
            // same bookId-not-zero and inclusive start..end test.
            val startReadTime = it.startReadTime
            if (it.bookId != 0L && startReadTime in start..end) {
                ReadCalendarRawEvent(bookId = it.bookId, eventTime = startReadTime, readSeconds = it.elapsedSeconds.toInt())
            } else {
                null
            }
        }

        // The list is sorted before excluded books are removed, and the sort is stable. The order
        // fixed here is the order in which books enter the sets below, so it carries into
        // dayBooksWithReadDone and breaks ties in dayBookIds.
        val sourceEvents = buildList<ReadCalendarRawEvent> {
            addAll(readingStatsA)
            addAll(readingStatsB)
            addAll(checkInRecords)
            addAll(checkInReadRecords)
            addAll(rawEvents)
            addAll(readRecordsInRange)
        }.sortedWith(EntryKeyComparator(9)).filterNot { it.bookId in excludedBookIds }

        // Day keys are epoch millis of local midnight. Pair keys are (dayMillis, bookId) or
        // (dayMillis, TimeOfDay).
        val dayAggregates = mutableMapOf<Long, ReadCalendarDayAggregate>()
        val dayBookIds = mutableMapOf<Long, MutableSet<Long>>()
        val firstEventTimeMap = mutableMapOf<Pair<Long, Long>, Long>()
        val lastEventTimeMap = mutableMapOf<Pair<Long, Long>, Long>()
        val bookReadSeconds = mutableMapOf<Long, Int>()
        val dayBookReadSeconds = mutableMapOf<Pair<Long, Long>, Int>()
        val booksWithReadDone = mutableSetOf<Long>()
        val dayBooksWithReadDone = mutableMapOf<Long, MutableSet<Long>>()
        val timeOfDayReadSeconds = mutableMapOf<TimeOfDay, Int>()
        val timeOfDayReadSecondsOfDay = mutableMapOf<Pair<Long, TimeOfDay>, Int>()

        sourceEvents.forEach { event ->
            if (event.eventTime !in start..end) return@forEach
            val calendar = Calendar.getInstance().apply { timeInMillis = event.eventTime }
            // Uses the default time zone. An event at 14:30 is keyed to 00:00:00.000 of that same
            // local day.
            calendar.set(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                0,
                0,
                0
            )
            calendar.set(Calendar.MILLISECOND, 0)
            val dateMillis = calendar.timeInMillis
            dayAggregates.getOrPut(dateMillis) { ReadCalendarDayAggregate() }.also {
                it.readSeconds += event.readSeconds
                it.checkInAmount += event.checkInAmount
                it.checkInCount += event.checkInCount
                it.contentActivityCount += event.contentActivityCount
                it.noteCount += event.noteCount
                // readDoneBookCount goes up once per read-done event, so two such events for one
                // book on one day add 2. The two sets record that book only once.
                if (event.isReadDone) {
                    it.readDoneBookCount++
                    booksWithReadDone += event.bookId
                    dayBooksWithReadDone.getOrPut(dateMillis) { mutableSetOf() } += event.bookId
                }
            }
            // Every event registers its book for the day, even one with zero readSeconds, such as
            // a check-in.
            dayBookIds.getOrPut(dateMillis) { mutableSetOf() } += event.bookId
            val dayBookKey = dateMillis to event.bookId
            val firstEventTime = firstEventTimeMap[dayBookKey]
            // For each day and book, the earliest and latest eventTime are kept, whatever order
            // the events arrive in.
            if (firstEventTime == null || event.eventTime < firstEventTime) {
                firstEventTimeMap[dayBookKey] = event.eventTime
            }
            val lastEventTime = lastEventTimeMap[dayBookKey]
            if (lastEventTime == null || event.eventTime > lastEventTime) {
                lastEventTimeMap[dayBookKey] = event.eventTime
            }
            // Only events with positive readSeconds feed the per-book, per-day-book and
            // time-of-day totals. Note and check-in counts go only into dayAggregates.
            if (event.readSeconds > 0) {
                bookReadSeconds[event.bookId] = (bookReadSeconds[event.bookId] ?: 0) + event.readSeconds
                val key = dateMillis to event.bookId
                dayBookReadSeconds[key] = (dayBookReadSeconds[key] ?: 0) + event.readSeconds
                val hour = Calendar.getInstance().apply { timeInMillis = event.eventTime }
                    .get(Calendar.HOUR_OF_DAY).coerceIn(0, 23)
                // Hours 5–11 are morning, 12–17 afternoon and 18–22 evening. Hours 23 and 0–4 are
                // late night, so 04:59 and 23:10 both count as LATE_NIGHT.
                val timeOfDay = when (hour) {
                    in 5..11 -> TimeOfDay.MORNING
                    in 12..17 -> TimeOfDay.AFTERNOON
                    in 18..22 -> TimeOfDay.EVENING
                    else -> TimeOfDay.LATE_NIGHT
                }
                timeOfDayReadSeconds[timeOfDay] = (timeOfDayReadSeconds[timeOfDay] ?: 0) + event.readSeconds
                val dayTimeOfDayKey = dateMillis to timeOfDay
                timeOfDayReadSecondsOfDay[dayTimeOfDayKey] =
                    (timeOfDayReadSecondsOfDay[dayTimeOfDayKey] ?: 0) + event.readSeconds
            }
        }

        ReadCalendarRangeAggregate(
            startTime = start,
            endTime = end,
            dayAggregates = dayAggregates,
            dayBookIds = dayBookIds.mapValues { (dateMillis, bookIds) ->
                // 同一天内按最后事件时间倒序，再按首次事件时间排序
                bookIds.toList().sortedWith(
                    compareByDescending<Long> {
                        // Example: book A was last seen at 20:00 and book B at 21:00, so B is
                        // listed first. Two books with the same last time are ordered by their
                        // earlier first time.
                        lastEventTimeMap[dateMillis to it] ?: firstEventTimeMap[dateMillis to it]
                    }.thenBy { firstEventTimeMap[dateMillis to it] }
                )
            },
            firstEventTimeMap = firstEventTimeMap,
            lastEventTimeMap = lastEventTimeMap,
            dayBooksWithReadDone = dayBooksWithReadDone.mapValues { it.value.toList() },
            bookReadSeconds = bookReadSeconds,
            dayBookReadSeconds = dayBookReadSeconds,
            booksWithReadDone = booksWithReadDone,
            timeOfDayReadSeconds = timeOfDayReadSeconds,
            timeOfDayReadSecondsOfDay = timeOfDayReadSecondsOfDay
        )
    }

    /**
     * Each loader reads its preference flag first and skips the query entirely when that source is
     * excluded.
     */
    private suspend fun loadReadingStatsA() = if (
        calendarRepository.preferences.isExcludeReview()
    ) {
        emptyList()
    } else {
        calendarRepository.noteDatabase.reviewImageDao().queryDailyReadStatsA(start, end)
    }

    private suspend fun loadReadingStatsB() = if (
        calendarRepository.preferences.isExcludeRelevant()
    ) {
        emptyList()
    } else {
        calendarRepository.noteDatabase.categoryContentDao().queryDailyReadStatsB(start, end)
    }

    /**
     * Gated by the read-time flag. Each stored time becomes an event with isReadDone = true and
     * default values for everything else.
     */
    private suspend fun loadRawEvents(): List<ReadCalendarRawEvent> {
        if (calendarRepository.preferences.isExcludeReadTime()) {
            return emptyList()
        }
        // The set is created outside flatMap, so duplicates are removed across all rows. Times [t,
        // t, a time past end] for one book yield a single event.
        val dedupKeys = linkedSetOf<Pair<Long, Long>>()
        return calendarRepository.bookDao().queryRawEvents(start, end).flatMap { (bookId, eventTimes) ->
            if (bookId == 0L) {
                return@flatMap emptyList()
            }
            eventTimes.filter { it in start..end }
                .filter { dedupKeys.add(bookId to it) }
                .map { eventTime ->
                    ReadCalendarRawEvent(
                        bookId = bookId,
                        eventTime = eventTime,
                        isReadDone = true
                    )
                }
        }
    }

    /**
     * Gated by the read-done-status flag. Its result becomes checkInRecords in invoke.
     */
    private suspend fun loadReadDayRecords() = if (
        calendarRepository.preferences.isExcludeReadDoneStatus()
    ) {
        emptyList()
    } else {
        calendarRepository.noteDatabase.checkInDao().queryCheckInReadRecords(start, end)
    }

    /**
     * This loader and the next both depend on isExcludeNote, so that one flag removes both sources
     * together.
     */
    private suspend fun loadNotesInRange() = if (
        calendarRepository.preferences.isExcludeNote()
    ) {
        emptyList()
    } else {
        calendarRepository.getReadRecordsBetween(start, end)
    }

    private suspend fun loadReadTimeRecordsInRange() = if (
        calendarRepository.preferences.isExcludeNote()
    ) {
        emptyList()
    } else {
        calendarRepository.getReadTimeRecordsBetween(start, end)
    }

    /**
     * Gated by the check-in flag. Its result becomes checkInReadRecords in invoke.
     */
    private suspend fun loadEventsByRange() = if (
        calendarRepository.preferences.isExcludeCheckIn()
    ) {
        emptyList()
    } else {
        calendarRepository.noteDatabase.noteDao().queryCheckInReadRecords(start, end)
    }
}
