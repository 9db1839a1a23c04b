package com.lorrovik.solnoro.ui.main.fragment.statistics

import com.haibin.calendarview.Calendar as CalendarDate
import com.lorrovik.common.model.vo.BookReadStatusRecord
import com.lorrovik.common.model.vo.CategoryContent2
import com.lorrovik.common.model.vo.CheckInRecord
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.ReadTimeRecord
import com.lorrovik.common.model.vo.Review
import com.lorrovik.common.utils.AppUtils as CommonAppUtils
import com.lorrovik.common.utils.ClipboardUtils
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineRenderItem

// The timeline header's calendar reports days as CalendarDay (month from 0); the fragment's
// handlers take the calendar's own day (month from 1) or a year and month from 1. These convert
// and hand on to them.

/** A day picked in the header calendar: the fragment's calendar selection. */
class HeaderPeriodReference(private val fragment: TimelineFragment) : (MaterialCalendarView, CalendarDay) -> Unit {
    override fun invoke(view: MaterialCalendarView, date: CalendarDay) {
        val picked = CalendarDate()
        picked.year = date.year
        picked.month = date.month + 1
        picked.day = date.day
        CalendarSelectedHandler(fragment).invoke(picked, false)
    }
}

/** The header calendar moved to another month: the fragment's month change. */
class HeaderLabelReference(private val fragment: TimelineFragment) : (MaterialCalendarView, CalendarDay) -> Unit {
    override fun invoke(view: MaterialCalendarView, date: CalendarDay) {
        TimelineMonthChangedHandler(fragment).invoke(date.year, date.month + 1)
    }
}

/** A month picked for the header calendar: the fragment's month pick (its first day). */
class HeaderRangeReference(private val fragment: TimelineFragment) : (MaterialCalendarView, CalendarDay) -> Unit {
    override fun invoke(view: MaterialCalendarView, date: CalendarDay) {
        TimelineMonthPickedHandler(fragment).invoke(date.year, date.month + 1)
    }
}

/**
 * One-argument callbacks of the timeline screen, by [index]: 2 the header's category label (the
 * page's category sheet is shown), 3 a link in an item (opened in the browser).
 */
class TimelineFragmentLambda(private val fragment: TimelineFragment, private val index: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (index) {
            2 -> fragment.viewModelState.visible.value = true
            else -> CommonAppUtils.openUrl(fragment.requireContext(), p1 as String)
        }
    }
}

/**
 * The book of a timeline item was tapped: the item's book (a related content's own book when it has
 * one) opens as the fragment's book click does.
 */
class ListImageClickReference(private val fragment: TimelineFragment) : (TimelineRenderItem) -> Unit {
    override fun invoke(item: TimelineRenderItem) {
        val bookId = when (val entity = item.entity) {
            is Note -> entity.bookId
            is Review -> entity.bookId
            is BookReadStatusRecord -> entity.bookId
            is ReadTimeRecord -> entity.bookId
            is CheckInRecord -> entity.bookId
            is CategoryContent2 -> entity.contentBook?.id ?: entity.bookId
            else -> 0L
        }
        TimelineBookClickAdapter(fragment).invoke(bookId)
    }
}

/**
 * A timeline item was long-pressed: a note's actions open as the fragment's showNoteActions shows
 * them (other items have no actions there).
 */
class ListItemLongClickReference(private val fragment: TimelineFragment) : (TimelineRenderItem) -> Unit {
    override fun invoke(item: TimelineRenderItem) {
        fragment.showNoteActions(item.entity as? Note)
    }
}

/**
 * An action picked in a timeline item's menu ([actionId]): "book" opens the item's book as the book
 * tap does, "share" shares a note as the fragment's note actions do, and any other action on a note
 * opens the fragment's note actions (other items have none there).
 */
class ListExpandReference(private val fragment: TimelineFragment) : (TimelineRenderItem, String) -> Unit {
    override fun invoke(item: TimelineRenderItem, actionId: String) {
        val note = item.entity as? Note
        when {
            actionId == "book" -> ListImageClickReference(fragment).invoke(item)
            actionId == "share" && note != null -> ClipboardUtils.shareNote(0, fragment.requireContext(), note)
            else -> fragment.showNoteActions(note)
        }
    }
}
