/*
 * Click handler that moves the calendar to today's date when the calendar view's check on
 * currentDay passes, and then always invokes the uiState's onBackToToday action. It first resets
 * the delegate's selection to a fresh current date. It then scrolls either the month pager or the
 * week pager to currentDay's page, redraws that page and notifies the select listener. The year
 * pager is scrolled last.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline;

import android.view.View;

import com.haibin.calendarview.BaseMonthView;
import com.haibin.calendarview.BaseWeekView;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.MonthViewPager;
import com.haibin.calendarview.WeekViewPager;
import com.haibin.calendarview.YearViewPager;

import ui.binding.CalendarCardViews;
import calendar.CalendarDate;
import calendar.CalendarDelegate;
import calendar.CalendarSelectListener;
import calendar.CalendarUtils;

/**
 * 日历回到今天按钮的点击监听。
 */
public final class CalendarJumpClickListener implements View.OnClickListener {

    /**
     * 日历卡片视图集合。
     */
    public final CalendarCardViews cardViews;
    public final TimelineUiState uiState;

    public CalendarJumpClickListener(
            TimelineUiState uiState,
            CalendarCardViews cardViews
    ) {
        this.cardViews = cardViews;
        this.uiState = uiState;
    }

    /**
     * 处理回到今天按钮点击：日历在范围内时滚动到今天，随后触发回调。
     */
    @Override
    public final void onClick(View view) {
        CalendarView calendarView = cardViews.calendarView;
        final CalendarDelegate calendarProxy = calendarView.Illlllllllll;
        // Every step that moves the calendar is inside this check, so when the check returns false
        // only the final action runs.
        if (calendarView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(calendarProxy.currentDay)) {
            calendarProxy.createCurrentDate();
            // selectedCalendar and indexCalendar both get the same newly created date, and the
            // month path later hands indexCalendar to the week pager.
            calendarProxy.indexCalendar = calendarProxy.selectedCalendar = calendarProxy.createCurrentDate();
            calendarProxy.updateSelectedScheme();
            calendarView.Illllll.getClass();
            // The month pager's visibility chooses the path: month navigation when it is visible,
            // week navigation otherwise.
            if (calendarView.Illllllllll.getVisibility() == View.VISIBLE) {
                MonthViewPager monthViewPager = calendarView.Illllllllll;
                monthViewPager.Oooooooo = true;
                int year = monthViewPager.Sssss.currentDay.getYear();
                CalendarDelegate calendarDelegate = monthViewPager.Sssss;
                // The page index counts months from minYear and then subtracts minYearMonth. For
                // example, minYear 2020, minYearMonth 1 and a currentDay of year 2024 and month 3
                // give (4 * 12 + 3) - 1 = 50.
                int i2 = ((year - calendarDelegate.minYear) * 12) + calendarDelegate.currentDay.getMonth();
                int monthOffset = monthViewPager.Sssss.minYearMonth;
                int targetMonthPosition = i2 - monthOffset;
                // When the pager already shows the target page, the flag set above is cleared
                // again before the scroll call.
                if (monthViewPager.getCurrentItem() == targetMonthPosition) {
                    monthViewPager.Oooooooo = false;
                }
                monthViewPager.Wwwwwwwwwwww(targetMonthPosition, true);
                // findViewWithTag returns null when no child has this Integer tag. In that case
                // the page is not marked or redrawn and the CalendarLayout is left alone.
                BaseMonthView baseMonthView = (BaseMonthView) monthViewPager.findViewWithTag(targetMonthPosition);
                if (baseMonthView != null) {
                    baseMonthView.setSelectedCalendar(monthViewPager.Sssss.currentDay);
                    baseMonthView.invalidate();
                    CalendarLayout layout = monthViewPager.Ooooooooooo;
                    if (layout != null) {
                        CalendarDate selectedCalendar = monthViewPager.Sssss.currentDay;
                        layout.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(baseMonthView.IIllllll.indexOf(selectedCalendar));
                    }
                }
                // The listener hears of the change only when one is set and the pager is visible.
                // It must be of the cast type, or the cast throws ClassCastException.
                if (monthViewPager.Sssss.calendarSelectListener != null && monthViewPager.getVisibility() == View.VISIBLE) {
                    CalendarDelegate calendarDelegate2 = monthViewPager.Sssss;
                    CalendarSelectListener selectListener = calendarDelegate2.calendarSelectListener;
                    ((androidx.room.driver.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) selectListener)
                            .Wwwwwwwwwwwwwwwww(calendarDelegate2.selectedCalendar, false);
                }
                calendarView.Illlllllll.Wwwwwwwww(calendarProxy.indexCalendar);
            } else {
                WeekViewPager weekViewPager = calendarView.Illlllllll;
                weekViewPager.Sss = true;
                CalendarDelegate calendarDelegate3 = weekViewPager.Sssss;
                // The week pager index is CalendarUtils.weekPosition less one, and the same value
                // is the tag looked up below.
                int i3 = CalendarUtils.weekPosition(
                        calendarDelegate3.currentDay, calendarDelegate3.minYear,
                        calendarDelegate3.minYearMonth, calendarDelegate3.minYearDay,
                        calendarDelegate3.weekStart
                ) - 1;
                if (weekViewPager.getCurrentItem() == i3) {
                    weekViewPager.Sss = false;
                }
                weekViewPager.Wwwwwwwwwwww(i3, true);
                BaseWeekView baseWeekView = (BaseWeekView) weekViewPager.findViewWithTag(i3);
                if (baseWeekView != null) {
                    baseWeekView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(weekViewPager.Sssss.currentDay, false);
                    baseWeekView.setSelectedCalendar(weekViewPager.Sssss.currentDay);
                    baseWeekView.invalidate();
                }
                if (weekViewPager.Sssss.calendarSelectListener != null && weekViewPager.getVisibility() == View.VISIBLE) {
                    CalendarDelegate calendarDelegate4 = weekViewPager.Sssss;
                    CalendarSelectListener selectListener = calendarDelegate4.calendarSelectListener;
                    ((androidx.room.driver.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) selectListener)
                            .Wwwwwwwwwwwwwwwww(calendarDelegate4.selectedCalendar, false);
                }
                // The inner week listener is told about currentDay only while the week pager is
                // visible.
                if (weekViewPager.getVisibility() == View.VISIBLE) {
                    CalendarDelegate calendarDelegate5 = weekViewPager.Sssss;
                    calendarDelegate5.innerListener.onWeekDateSelected(calendarDelegate5.currentDay, false);
                }
                CalendarDelegate calendarDelegate6 = weekViewPager.Sssss;
                int weekIndex = CalendarUtils.weekOfMonth(
                        calendarDelegate6.currentDay,
                        calendarDelegate6.weekStart
                );
                weekViewPager.Ssss.Wwwwwwwwwwwwwwwwwwwwwwwwwww(weekIndex);
            }
            YearViewPager yearViewPager = calendarView.Illlllll;
            int year1 = calendarProxy.currentDay.getYear();
            // Both paths scroll the year pager to currentDay's year minus minYear, for example
            // 2024 - 2020 = 4.
            yearViewPager.Wwwwwwwwwwww(year1 - yearViewPager.Sssss.minYear, true);
        }
        // This runs on every click, even when the check above rejects currentDay.
        uiState.actions.onBackToToday.invoke();
    }
}
