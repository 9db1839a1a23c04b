/*
 * Two restart callbacks for read-calendar composables. Each one captures every argument of one
 * composable call in final fields and, when invoked with a Composer, makes that call again with
 * the same arguments. The outer class replays DrawCalendarItem with its stored changed-flag words.
 * The nested ScreenContent replays ReadCalendarContent with a fixed flags value. Neither class has
 * mutable fields, so an instance can be invoked repeatedly and passes the same references each
 * time.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import androidx.compose.runtime.Composer;
import app.calendar2.ChartType;
import kotlin.Unit;
import app.settings.EditMode;
import app.function.Function1;
import app.function.Function2;
import app.function.ThreeArgFunction;
import java.util.ArrayList;
import java.util.List;

/**
 * The field order mirrors the parameter order of DrawCalendarItem. Adding or reordering a
 * parameter there means updating the fields, the constructor and the call in invoke together.
 */
public final class ReadCalendarContentLambda implements Function2 {

    public final int columnCount;

    /**
     * Held by reference and not copied, so later changes the caller makes to the list are seen on
     * the next invoke; the same holds for coverItems.
     */
    public final List dayItems;

    public final ArrayList coverItems;

    public final ChartType chartType;

    /**
     * Boxed, so it may be null and is forwarded unchanged; monthStart behaves the same way.
     */
    public final Long bookId;

    public final int rowCount;

    public final boolean showLabels;

    public final ReadCalendarExportMode exportMode;

    public final ReadCalendarMonthVisualColors colors;

    public final boolean showToday;

    public final float cellSize;

    public final CoverRenderMode renderMode;

    public final ReadCalendarStrokeMode strokeMode;

    public final float strokeWidth;

    public final EditMode editMode;

    public final String title;

    public final Function1 onDayClick;

    public final Function1 onDayLongClick;

    public final Function1 onCoverClick;

    public final Function1 onCoverLongClick;

    public final Function2 dayLabelProvider;

    public final ThreeArgFunction cellProvider;

    public final Long monthStart;

    public final String weekLabel;

    public final int firstDayOfWeek;

    public final Function1 textProvider;

    /**
     * Changed-flag words captured at the original call. invoke passes them through
     * updateChangedFlags rather than forwarding them directly.
     */
    public final int changedFlags;

    public final int changedFlags1;

    public final int changedFlags2;

    /**
     * Only stores its arguments, with no null or range checks, so whatever is given here reaches
     * DrawCalendarItem unchanged.
     */
    public ReadCalendarContentLambda(int columnCount, List dayItems, ArrayList coverItems, ChartType chartType, Long bookId, int rowCount, boolean showLabels, ReadCalendarExportMode exportMode, ReadCalendarMonthVisualColors colors, boolean showToday, float cellSize, CoverRenderMode renderMode, ReadCalendarStrokeMode strokeMode, float strokeWidth, EditMode editMode, String title, Function1 onDayClick, Function1 onDayLongClick, Function1 onCoverClick, Function1 onCoverLongClick, Function2 dayLabelProvider, ThreeArgFunction cellProvider, Long monthStart, String weekLabel, int firstDayOfWeek, Function1 textProvider, int changedFlags, int changedFlags1, int changedFlags2) {
        this.columnCount = columnCount;
        this.dayItems = dayItems;
        this.coverItems = coverItems;
        this.chartType = chartType;
        this.bookId = bookId;
        this.rowCount = rowCount;
        this.showLabels = showLabels;
        this.exportMode = exportMode;
        this.colors = colors;
        this.showToday = showToday;
        this.cellSize = cellSize;
        this.renderMode = renderMode;
        this.strokeMode = strokeMode;
        this.strokeWidth = strokeWidth;
        this.editMode = editMode;
        this.title = title;
        this.onDayClick = onDayClick;
        this.onDayLongClick = onDayLongClick;
        this.onCoverClick = onCoverClick;
        this.onCoverLongClick = onCoverLongClick;
        this.dayLabelProvider = dayLabelProvider;
        this.cellProvider = cellProvider;
        this.monthStart = monthStart;
        this.weekLabel = weekLabel;
        this.firstDayOfWeek = firstDayOfWeek;
        this.textProvider = textProvider;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a Number, or the casts throw
        // ClassCastException; the number's value is not used.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the first word gets its lowest bit set before updateChangedFlags, and the other two
        // go in as stored. For example, stored zeros enter as 1, 0 and 0.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // Passes the 26 captured values in field order, then the composer and the three flag
        // words, in the same order as DrawCalendarItem's trailing parameters.
        ReadCalendarComposableKt.DrawCalendarItem(this.columnCount, this.dayItems, this.coverItems, this.chartType, this.bookId, this.rowCount, this.showLabels, this.exportMode, this.colors, this.showToday, this.cellSize, this.renderMode, this.strokeMode, this.strokeWidth, this.editMode, this.title, this.onDayClick, this.onDayLongClick, this.onCoverClick, this.onCoverLongClick, this.dayLabelProvider, this.cellProvider, this.monthStart, this.weekLabel, this.firstDayOfWeek, this.textProvider, composer, changed, changed1, changed2);
        // Returns Unit.INSTANCE because the callback is invoked for its effect on the composition,
        // not for a value.
        return Unit.INSTANCE;
    }

    /**
     * 阅读日历正文的重组回调，保存全部参数并转调 ReadCalendarContent。
     */
    public static final class ScreenContent implements kotlin.jvm.functions.Function2 {
        /**
         * Passed straight through as the first argument. The callbacks that follow are Kotlin
         * function types of arity 0 to 3, kept only so the call can be repeated.
         */
        public final com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarViewModel viewModel;
        public final kotlin.jvm.functions.Function0 onBackClick;
        public final kotlin.jvm.functions.Function1 onDayClick;
        public final kotlin.jvm.functions.Function1 onMonthChange;
        public final kotlin.jvm.functions.Function1 onYearChange;
        public final kotlin.jvm.functions.Function1 onRecordClick;
        public final kotlin.jvm.functions.Function0 onSelectDate;
        public final kotlin.jvm.functions.Function1 onShareClick;
        public final kotlin.jvm.functions.Function1 onMoreClick;
        public final kotlin.jvm.functions.Function2 onFilterClick;
        public final kotlin.jvm.functions.Function3 onRefresh;
        /**
         * Boxed, so it may be null and is forwarded as is.
         */
        public final Long timestamp;
        public final boolean showHeader;
        public final kotlin.jvm.functions.Function0 onItemClick;
        public final kotlin.jvm.functions.Function1 onItemLongClick;
        public final kotlin.jvm.functions.Function1 onPrevClick;
        public final kotlin.jvm.functions.Function1 onNextClick;
        public final kotlin.jvm.functions.Function0 onTodayClick;
        public final app.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 theme;

        /**
         * Unlike the outer class, this class keeps no flag words, because invoke supplies its own
         * value.
         */
        public ScreenContent(
                com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarViewModel viewModel,
                kotlin.jvm.functions.Function0 onBackClick,
                kotlin.jvm.functions.Function1 onDayClick,
                kotlin.jvm.functions.Function1 onMonthChange,
                kotlin.jvm.functions.Function1 onYearChange,
                kotlin.jvm.functions.Function1 onRecordClick,
                kotlin.jvm.functions.Function0 onSelectDate,
                kotlin.jvm.functions.Function1 onShareClick,
                kotlin.jvm.functions.Function1 onMoreClick,
                kotlin.jvm.functions.Function2 onFilterClick,
                kotlin.jvm.functions.Function3 onRefresh,
                Long timestamp,
                boolean showHeader,
                kotlin.jvm.functions.Function0 onItemClick,
                kotlin.jvm.functions.Function1 onItemLongClick,
                kotlin.jvm.functions.Function1 onPrevClick,
                kotlin.jvm.functions.Function1 onNextClick,
                kotlin.jvm.functions.Function0 onTodayClick,
                app.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 theme,
                int changed
        ) {
            this.viewModel = viewModel;
            this.onBackClick = onBackClick;
            this.onDayClick = onDayClick;
            this.onMonthChange = onMonthChange;
            this.onYearChange = onYearChange;
            this.onRecordClick = onRecordClick;
            this.onSelectDate = onSelectDate;
            this.onShareClick = onShareClick;
            this.onMoreClick = onMoreClick;
            this.onFilterClick = onFilterClick;
            this.onRefresh = onRefresh;
            this.timestamp = timestamp;
            this.showHeader = showHeader;
            this.onItemClick = onItemClick;
            this.onItemLongClick = onItemLongClick;
            this.onPrevClick = onPrevClick;
            this.onNextClick = onNextClick;
            this.onTodayClick = onTodayClick;
            this.theme = theme;
        }

        @Override
        public final Object invoke(Object o, Object o1) {
            // Only the Composer is read; the second argument is never cast or inspected, so any
            // value is accepted there.
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
            // The flags come from one fixed constant, so every replay passes the same value
            // whatever the original call's flags were.
            int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(805306369);
            // Passes the 19 captured values in field order, followed by the composer and the
            // flags; a mismatch with ReadCalendarContent's parameter order would swap same-typed
            // callbacks without a compile error.
            ReadCalendarScreenKt.ReadCalendarContent(
                    viewModel,
                    onBackClick,
                    onDayClick,
                    onMonthChange,
                    onYearChange,
                    onRecordClick,
                    onSelectDate,
                    onShareClick,
                    onMoreClick,
                    onFilterClick,
                    onRefresh,
                    timestamp,
                    showHeader,
                    onItemClick,
                    onItemLongClick,
                    onPrevClick,
                    onNextClick,
                    onTodayClick,
                    theme,
                    composer,
                    i
            );
            return kotlin.Unit.INSTANCE;
        }
    }
}
