package com.lorrovik.solnoro.ui.read_calendar.compose;

/**
 * 阅读日历正文的重组回调，保存全部参数并转调 ReadCalendarContent。
 */
public final class ReadCalendarContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Every argument except changed is kept in a final field, so each recomposition replays the
     * same values.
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
     * Boxed, so it may be null; it is handed to ReadCalendarContent as is, with no unboxing here.
     */
    public final Long timestamp;
    public final boolean showHeader;
    public final kotlin.jvm.functions.Function0 onItemClick;
    public final kotlin.jvm.functions.Function1 onItemLongClick;
    public final kotlin.jvm.functions.Function1 onPrevClick;
    public final kotlin.jvm.functions.Function1 onNextClick;
    public final kotlin.jvm.functions.Function0 onTodayClick;
    public final app.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 theme;

    public ReadCalendarContentLambda(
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
