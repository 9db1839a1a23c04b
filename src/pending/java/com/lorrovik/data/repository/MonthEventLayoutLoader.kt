/*
 * Builds the list of event bars for a month grid. When an event with a book appears on consecutive
 * days of the same week, it becomes one span instead of separate entries. Day indices are first
 * cut into weeks, then each week is scanned forward to join matching events, swapping each match
 * into the same slot so the span keeps one row. Both ends of every joined pair get isContinuation
 * set, and the second pass uses that flag to add the remaining book events as one-day spans.
 * Colours are filled in last, loaded once per book id.
 */
package com.lorrovik.data.repository

import androidx.fragment.app.FragmentActivity
import app.calendar2.CalendarDay
import app.calendar2.ReadCalendarDayState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import java.util.Collections
import java.util.HashMap

/**
 * 生成月视图日历的事件布局, 通过
 * 连续事件提到同一行, 避免产生多行事件的情况
 */
suspend fun CoroutineScope.layoutMonthEvents(
    repository: CalendarRepository,
    startDayOfWeek: Int,
    dayCountOfMonth: Int,
    days: List<CalendarDay>,
    fetchEventColor: Boolean,
    activity: FragmentActivity,
): List<ReadCalendarDayState> {
    val readCalendarDayEventCount = repository.preferenceStore.getReadCalendarDayEventCount()
    val readCalendarDayStateList = mutableListOf<ReadCalendarDayState>()
    val daysList = mutableListOf<List<Int>>()
    // Exclusive end: with startDayOfWeek 3 and 30 days, indices 3 to 32 are grouped.
    val endDayOfMonth = startDayOfWeek + dayCountOfMonth
    var oneWeekDays = mutableListOf<Int>()

    for (i in startDayOfWeek until endDayOfMonth) {
        oneWeekDays.add(i)
        // A week closes at each index whose successor is a multiple of 7, so that example yields
        // 3..6, 7..13, 14..20, 21..27, and a trailing partial week 28..32 that is added below.
        if ((i + 1) % 7 == 0) {
            daysList.add(oneWeekDays)
            oneWeekDays = mutableListOf()
        }
    }
    if (oneWeekDays.isNotEmpty()) {
        daysList.add(oneWeekDays)
    }

    for (oneWeekDayOfMonth in daysList) {
        for (week in oneWeekDayOfMonth.indices) {
            val dayOfMonth = oneWeekDayOfMonth[week]
            val dayEvents = days[dayOfMonth].events
            for (eventIndex in dayEvents.indices) {
                val event = dayEvents[eventIndex]
                val book = event.book
                var endDay = dayOfMonth
                // Only book events not already absorbed into an earlier span start a search, and
                // only when a later day remains in the week, so spans never cross a week row.
                if (!event.isContinuation && book != null && week + 1 < oneWeekDayOfMonth.size) {
                    var findContinue = false
                    for (i in week + 1 until oneWeekDayOfMonth.size) {
                        val nextDay = oneWeekDayOfMonth[i]
                        val freeDayEvents = days[nextDay].events
                        val todoCount = freeDayEvents.count { it.book == null }
                        findContinue = false
                        if (todoCount != readCalendarDayEventCount) {
                            for (j in freeDayEvents.indices) {
                                val freeEvent = freeDayEvents[j]
                                if (freeEvent.book != null) {
                                    // The eventIndex bound keeps the swap target inside the next
                                    // day's list.
                                    if (book.id == freeEvent.book!!.id && eventIndex < freeDayEvents.size) {
                                        event.isContinuation = true
                                        freeEvent.isContinuation = true
                                        if (eventIndex != j) {
                                            // Moves the match into the starting event's slot so
                                            // the bar stays in one row. This reorders the shared
                                            // days lists, which later iterations and the second
                                            // pass read.
                                            Collections.swap(freeDayEvents, eventIndex, j)
                                        }
                                        // 结束日只延伸到最后一个找到延续事件的日期
                                        endDay = nextDay
                                        findContinue = true
                                        break
                                    } else {
                                        findContinue = false
                                    }
                                }
                            }
                        } else {
                            findContinue = false
                        }

                        // The span ends at the first day without a match or at the week's last
                        // day. Example: book A at slot 0 on day 10, at slot 2 on day 11 and absent
                        // on day 12 gives the state (0, 10, 11), after day 11's A is swapped to
                        // slot 0.
                        if (!findContinue || i == oneWeekDayOfMonth.size - 1) {
                            // 如果开始和结束都是同一天，那么不属于渲染的一部分
                            if (dayOfMonth != endDay) {
                                readCalendarDayStateList.add(
                                    ReadCalendarDayState(
                                        eventIndex,
                                        dayOfMonth,
                                        endDay,
                                        event
                                    )
                                )
                            }
                            break
                        }

                    }
                }
            }
        }
    }

    // Runs after all joining, so isContinuation is final. Each book event left unmarked, including
    // ones whose forward search found nothing, becomes a span that starts and ends on its own day.
    days.forEachIndexed { dayOfMonthIndex, curDay ->
        curDay.events.forEachIndexed { eventIndex, event ->
            if (event.book != null && !event.isContinuation) {
                // 没有上下文的事件补上事件渲染
                readCalendarDayStateList.add(
                    ReadCalendarDayState(
                        eventIndex,
                        dayOfMonthIndex,
                        dayOfMonthIndex,
                        event
                    )
                )
            }
        }
    }
    // Keyed by book id, so a book shared by many spans loads its cover item only once.
    val eventColorCache = HashMap<Long, Pair<Int, Int>>()
    readCalendarDayStateList.forEach { calendarDayState ->
        if (!fetchEventColor || !isActive) {
            return@forEach
        }
        val book = calendarDayState.calendarBook.book ?: return@forEach
        val bookId = book.id
        val colors = eventColorCache.getOrPut(bookId) {
            val coverItem = loadCoverItem(repository, activity, book)
            Pair(
                coverItem.textColor,
                coverItem.backgroundColor,
            )
        }
        calendarDayState.textColor = colors.first
        calendarDayState.eventBgColor = colors.second
    }
    return readCalendarDayStateList
}
