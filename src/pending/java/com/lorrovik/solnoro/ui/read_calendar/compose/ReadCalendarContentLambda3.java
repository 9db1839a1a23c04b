package com.lorrovik.solnoro.ui.read_calendar.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument ReadCalendarContent needs, so the call can be repeated later as a function
 * of (Composer, Int) that returns Unit. All callbacks are captured once at construction and never
 * replaced.
 */
public final class ReadCalendarContentLambda3 implements Function2 {

    public final ReadCalendarViewModel viewModel;
    public final Function0 onBack;
    public final Function0 onShareClick;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onDateClick;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onMonthChange;
    public final Function0 onPreviousClick;
    public final Function0 onNextClick;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onBookClick;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onBookLongClick;
    public final Function0 onTodayClick;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onYearChange;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onModeChange;
    public final Function0 onSettingsClick;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onDayLongClick;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onFilterChange;
    public final Function2 topBarContent;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onReadTimeClick;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onNoteClick;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onExportClick;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onShareImage;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onSortChange;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onRangeChange;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onWeekStartChange;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onDetailClick;

    /**
     * The changed argument is accepted but not stored. invoke builds its flags from the constant 1
     * instead.
     */
    public ReadCalendarContentLambda3(ReadCalendarViewModel viewModel, Function0 onBack, Function0 onShareClick, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onDateClick, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onMonthChange, Function0 onPreviousClick, Function0 onNextClick, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onBookClick, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onBookLongClick, Function0 onTodayClick, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onYearChange, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onModeChange, Function0 onSettingsClick, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onDayLongClick, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onFilterChange, Function2 topBarContent, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onReadTimeClick, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onNoteClick, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onExportClick, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onShareImage, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onSortChange, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onRangeChange, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onWeekStartChange, xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onDetailClick, int changed) {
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

    /**
     * The first argument is cast to Composer, so passing anything else throws ClassCastException.
     * The second argument is ignored.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments must stay in ReadCalendarContent's parameter order. Many callbacks share one
        // type, so swapping two of them still compiles but attaches a handler to the wrong event.
        ReadCalendarScreenKt.ReadCalendarContent(this.viewModel, this.onBack, this.onShareClick, this.onDateClick, this.onMonthChange, this.onPreviousClick, this.onNextClick, this.onBookClick, this.onBookLongClick, this.onTodayClick, this.onYearChange, this.onModeChange, this.onSettingsClick, this.onDayLongClick, this.onFilterChange, this.topBarContent, this.onReadTimeClick, this.onNoteClick, this.onExportClick, this.onShareImage, this.onSortChange, this.onRangeChange, this.onWeekStartChange, this.onDetailClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
