/*
 * Holds the arguments of one ReadCalendarComposables.CalendarContent call so it can be replayed as
 * a function of a Composer and an Integer. invoke unpacks the stored day, actions, date list and
 * menu state and renders them with the stored change flags.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.lorrovik.common.model.vo.CategoryContent2;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** Wrapper for ReadCalendarComposables.CalendarContent. */
public final class CalendarContentComposable implements Function2 {

    public final int switchIndex;
    public final CategoryContent2 day;
    public final DailyReadingBookActions state;
    public final List dates;
    public final DailyReadingRecordMenuState onEvent;
    public final int changedFlags;

    /**
     * n is kept as changedFlags and becomes the last argument of the replayed call; switchIndex
     * only chooses between the two branches of invoke.
     */
    public CalendarContentComposable(CategoryContent2 day, DailyReadingBookActions state, List dates, DailyReadingRecordMenuState onEvent, int n, final int switchIndex) {
        this.switchIndex = switchIndex;
        this.day = day;
        this.state = state;
        this.dates = dates;
        this.onEvent = onEvent;
        this.changedFlags = n;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        int switchIndex = this.switchIndex;
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        final Unit unit = Unit.INSTANCE;
        final CategoryContent2 day = this.day;
        final DailyReadingBookActions state = this.state;
        List dates = this.dates;
        DailyReadingRecordMenuState onEvent = this.onEvent;
        final int changedFlags = this.changedFlags;
        switch (switchIndex) {
            case 0: {
                // Sets bit 0 of the stored flags before updateChangedFlags sees them: a stored 6
                // becomes 7, while 7 stays 7.
                ReadCalendarComposables.CalendarContent(day, state, dates, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            }
            default: {
                // Same call and flags as the first branch, so switchIndex does not change the
                // output.
                ReadCalendarComposables.CalendarContent(day, state, dates, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            }
        }
        return unit;
    }

}
