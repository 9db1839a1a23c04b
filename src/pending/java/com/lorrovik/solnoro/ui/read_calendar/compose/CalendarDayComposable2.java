/*
 * Replays one of two day-cell composables as a function of a Composer and an Integer. The
 * constructor captures month data, a swipe direction, an invoker, the pager state and a click
 * callback. invoke passes all five, in that order, to CalendarDay when switchIndex is 0 and to
 * CalendarDayPlaceholder otherwise.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.calendar2.ReadCalendarMonthData;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/** Wrappers for ReadCalendarComposables.CalendarDay and CalendarDayPlaceholder. */
public final class CalendarDayComposable2 implements Function2 {

    public final int switchIndex;
    public final ReadCalendarMonthData style;
    public final SwipeDirection dayType;
    public final StringMethodInvoker layout;
    public final CalendarPagerState theme;
    public final Function1 onClick;

    public CalendarDayComposable2(ReadCalendarMonthData style, SwipeDirection dayType, StringMethodInvoker layout, CalendarPagerState dayDataProvider, Function1 onClick, int n, final int switchIndex) {
        this.switchIndex = switchIndex;
        this.style = style;
        this.dayType = dayType;
        this.layout = layout;
        // The field named theme holds the dayDataProvider argument and is handed on as the fourth
        // argument.
        this.theme = dayDataProvider;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        int switchIndex = this.switchIndex;
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        final Unit unit = Unit.INSTANCE;
        final ReadCalendarMonthData style = this.style;
        final SwipeDirection dayType = this.dayType;
        final StringMethodInvoker layout = this.layout;
        final CalendarPagerState dayDataProvider = this.theme;
        final Function1 onClick = this.onClick;
        switch (switchIndex) {
            case 0: {
                // Each branch passes its own fixed value through updateChangedFlags, 9 here and
                // 393 for the placeholder, so editing one leaves the other branch untouched.
                ReadCalendarComposables.CalendarDay(style, dayType, layout, dayDataProvider, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                break;
            }
            default: {
                // Gets the same five arguments as CalendarDay, so the placeholder receives the
                // full day data too.
                ReadCalendarComposables.CalendarDayPlaceholder(style, dayType, layout, dayDataProvider, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(393));
                break;
            }
        }
        return unit;
    }

}
