/*
 * Captures every argument needed to call ReadCalendarScreenKt.ReadCalendarContent, so that the
 * call can be repeated later as a two-argument function that receives a Composer. The constructor
 * stores the view model, the top bar content and twenty-two callbacks in final fields. invoke
 * passes them back in the same order and adds the Composer and a flags value. Because the fields
 * are final and set once, each repeat uses exactly the callbacks supplied when the object was
 * built.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Implements the raw Function2 interface, so callers see invoke(Object, Object) and must pass a
 * Composer as the first argument; any other type fails the cast inside invoke.
 */
public final class ReadCalendarContentLambda3 implements Function2 {

    /**
     * Passed straight through to ReadCalendarContent; this class never reads it itself.
     */
    public final ReadCalendarViewModel viewModel;
    public final Function0 onBack;
    public final Function0 onShareClick;
    public final kotlin.jvm.functions.Function1 onDateClick;
    public final kotlin.jvm.functions.Function1 onMonthChange;
    public final Function0 onPreviousClick;
    public final Function0 onNextClick;
    public final kotlin.jvm.functions.Function1 onBookClick;
    public final kotlin.jvm.functions.Function1 onBookLongClick;
    public final Function0 onTodayClick;
    public final kotlin.jvm.functions.Function1 onYearChange;
    public final kotlin.jvm.functions.Function1 onModeChange;
    public final Function0 onSettingsClick;
    public final kotlin.jvm.functions.Function1 onDayLongClick;
    public final kotlin.jvm.functions.Function1 onFilterChange;
    /**
     * The only captured value typed Function2, carried in the sixteenth slot between
     * onFilterChange and onReadTimeClick. The argument order in invoke must match the target
     * signature exactly, because the other slots are untyped Function0 or Function1 values:
     * swapping two of them would still compile but would wire callbacks to the wrong events.
     */
    public final Function2 topBarContent;
    public final kotlin.jvm.functions.Function1 onReadTimeClick;
    public final kotlin.jvm.functions.Function1 onNoteClick;
    public final kotlin.jvm.functions.Function1 onExportClick;
    public final kotlin.jvm.functions.Function1 onShareImage;
    public final kotlin.jvm.functions.Function1 onSortChange;
    public final kotlin.jvm.functions.Function1 onRangeChange;
    public final kotlin.jvm.functions.Function1 onWeekStartChange;
    public final kotlin.jvm.functions.Function1 onDetailClick;

    /**
     * Arguments are copied as given with no checks, and the trailing changed int is accepted but
     * not stored, so invoke always supplies its own flags value instead.
     */
    public ReadCalendarContentLambda3(ReadCalendarViewModel viewModel, Function0 onBack, Function0 onShareClick, kotlin.jvm.functions.Function1 onDateClick, kotlin.jvm.functions.Function1 onMonthChange, Function0 onPreviousClick, Function0 onNextClick, kotlin.jvm.functions.Function1 onBookClick, kotlin.jvm.functions.Function1 onBookLongClick, Function0 onTodayClick, kotlin.jvm.functions.Function1 onYearChange, kotlin.jvm.functions.Function1 onModeChange, Function0 onSettingsClick, kotlin.jvm.functions.Function1 onDayLongClick, kotlin.jvm.functions.Function1 onFilterChange, Function2 topBarContent, kotlin.jvm.functions.Function1 onReadTimeClick, kotlin.jvm.functions.Function1 onNoteClick, kotlin.jvm.functions.Function1 onExportClick, kotlin.jvm.functions.Function1 onShareImage, kotlin.jvm.functions.Function1 onSortChange, kotlin.jvm.functions.Function1 onRangeChange, kotlin.jvm.functions.Function1 onWeekStartChange, kotlin.jvm.functions.Function1 onDetailClick, int changed) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.onShareClick = onShareClick;
        this.onDateClick = onDateClick;
        this.onMonthChange = onMonthChange;
        this.onPreviousClick = onPreviousClick;
        this.onNextClick = onNextClick;
        this.onBookClick = onBookClick;
        this.onBookLongClick = onBookLongClick;
        this.onTodayClick = onTodayClick;
        this.onYearChange = onYearChange;
        this.onModeChange = onModeChange;
        this.onSettingsClick = onSettingsClick;
        this.onDayLongClick = onDayLongClick;
        this.onFilterChange = onFilterChange;
        this.topBarContent = topBarContent;
        this.onReadTimeClick = onReadTimeClick;
        this.onNoteClick = onNoteClick;
        this.onExportClick = onExportClick;
        this.onShareImage = onShareImage;
        this.onSortChange = onSortChange;
        this.onRangeChange = onRangeChange;
        this.onWeekStartChange = onWeekStartChange;
        this.onDetailClick = onDetailClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first invoke argument is cast to Composer and the second is ignored; the flags come
        // from the Compose runtime's updateChangedFlags applied to the constant 1, not from the
        // constructor's changed value.
        ReadCalendarScreenKt.ReadCalendarContent(this.viewModel, this.onBack, this.onShareClick, this.onDateClick, this.onMonthChange, this.onPreviousClick, this.onNextClick, this.onBookClick, this.onBookLongClick, this.onTodayClick, this.onYearChange, this.onModeChange, this.onSettingsClick, this.onDayLongClick, this.onFilterChange, this.topBarContent, this.onReadTimeClick, this.onNoteClick, this.onExportClick, this.onShareImage, this.onSortChange, this.onRangeChange, this.onWeekStartChange, this.onDetailClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        // A Function2 must return an object even when the call has no result, so Unit.INSTANCE
        // stands in for it.
        return Unit.INSTANCE;
    }
}
