package com.lorrovik.solnoro.ui.read_calendar.compose;

/**
 * 阅读日历正文的重组回调，保存全部参数并转调 ReadCalendarContent。
 */
public final class ReadCalendarContentLambda implements xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    /**
     * Every argument except changed is kept in a final field, so each recomposition replays the
     * same values.
     */
    public final com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarViewModel viewModel;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onBackClick;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onDayClick;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onMonthChange;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onYearChange;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onRecordClick;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onSelectDate;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onShareClick;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onMoreClick;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onFilterClick;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onRefresh;
    /**
     * Boxed, so it may be null; it is handed to ReadCalendarContent as is, with no unboxing here.
     */
    public final Long timestamp;
    public final boolean showHeader;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onItemClick;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onItemLongClick;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onPrevClick;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onNextClick;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onTodayClick;
    public final app.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 theme;

    public ReadCalendarContentLambda(
            com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarViewModel viewModel,
            xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onBackClick,
            xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onDayClick,
            xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onMonthChange,
            xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onYearChange,
            xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onRecordClick,
            xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onSelectDate,
            xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onShareClick,
            xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onMoreClick,
            xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onFilterClick,
            xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onRefresh,
            Long timestamp,
            boolean showHeader,
            xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onItemClick,
            xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onItemLongClick,
            xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onPrevClick,
            xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onNextClick,
            xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onTodayClick,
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

    /**
     * The first argument is the Composer supplied by the runtime; the second argument is never
     * read.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // The flags are a fixed constant, so they are the same on every recomposition whatever the
        // second argument or the constructor's changed value.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(805306369);
        // Argument order must match ReadCalendarContent exactly. Several callbacks share one type,
        // so swapping two of them still compiles but wires the wrong handler.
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
        return jo.Www_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    }
}
