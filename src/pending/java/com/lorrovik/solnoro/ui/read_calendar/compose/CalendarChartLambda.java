/*
 * Holds the arguments of one CalendarEntryItem call so that call can be replayed: invoke takes a
 * Composer and an Integer and re-runs ReadCalendarComposables.CalendarEntryItem with the captured
 * entry, invoker, edit mode and text, returning Unit.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import calendar.CalendarEntry;
import app.settings.EditMode;

public final class CalendarChartLambda implements kotlin.jvm.functions.Function2 {
    public final int classId;
    public final int changed;
    public final StringMethodInvoker invoker;
    public final EditMode editMode;
    public final CalendarEntry entry;
    public final String text;

    public CalendarChartLambda(CalendarEntry calendarEntry, StringMethodInvoker stringMethodInvoker, EditMode editMode, String str, int i, int i2) {
        this.classId = i2;
        this.entry = calendarEntry;
        this.invoker = stringMethodInvoker;
        this.editMode = editMode;
        this.text = str;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORing in 1 sets the lowest flag bit before updateChangedFlags adapts the stored flags
        // for the replayed call.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // classId only picks a branch, and both branches make the same call, so 0 or any other
        // value gives the same result.
        switch (this.classId) {
            case 0:
                ReadCalendarComposables.CalendarEntryItem(this.entry, this.invoker, this.editMode, this.text, composer, i);
                break;
            default:
                ReadCalendarComposables.CalendarEntryItem(this.entry, this.invoker, this.editMode, this.text, composer, i);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
