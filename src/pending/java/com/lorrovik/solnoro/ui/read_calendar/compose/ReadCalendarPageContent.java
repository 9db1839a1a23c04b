/*
 * Captures the full set of arguments for the calendar page composable and re-issues the call when
 * invoked with a Composer and an Integer. invoke forwards the sixteen stored values unchanged to
 * ReadCalendarComposables.PageContent. It then passes the composer and two change-flag words: one
 * built from selectedYear with bit 0 set, and one built from selectedMonth as stored. The incoming
 * Integer does not affect either word.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarShareUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ReadCalendarPageContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final ReadCalendarShareUiState viewModel;
    /**
     * The field named uiState holds a CalendarTab, while the ReadCalendarShareUiState sits in
     * viewModel.
     */
    public final CalendarTab uiState;
    public final boolean showHeader;
    public final boolean isSelectable;
    public final boolean isExpanded;
    /**
     * Unlike in the footer content, onPreviousMonth is a Function1 here. Seven callbacks are
     * Function1, and the three from onYearClick onward are Function0.
     */
    public final Function1 onPreviousMonth;
    public final Function1 onNextMonth;
    public final Function1 onDayClick;
    public final Function1 onDayLongClick;
    public final Function1 onTodayClick;
    public final Function1 onBackClick;
    public final Function1 onSettingsClick;
    public final Function0 onYearClick;
    public final Function0 onMonthClick;
    public final Function0 onFilterClick;
    /**
     * selectedYear and selectedMonth are used only to build the two change-flag words; neither is
     * passed to PageContent as a value.
     */
    public final int selectedYear;
    public final int selectedMonth;

    public ReadCalendarPageContent(androidx.compose.ui.Modifier modifier, ReadCalendarShareUiState viewModel, CalendarTab uiState, boolean showHeader, boolean isSelectable, boolean isExpanded, Function1 onPreviousMonth, Function1 onNextMonth, Function1 onDayClick, Function1 onDayLongClick, Function1 onTodayClick, Function1 onBackClick, Function1 onSettingsClick, Function0 onYearClick, Function0 onMonthClick, Function0 onFilterClick, int selectedYear, int selectedMonth) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.showHeader = showHeader;
        this.isSelectable = isSelectable;
        this.isExpanded = isExpanded;
        this.onPreviousMonth = onPreviousMonth;
        this.onNextMonth = onNextMonth;
        this.onDayClick = onDayClick;
        this.onDayLongClick = onDayLongClick;
        this.onTodayClick = onTodayClick;
        this.onBackClick = onBackClick;
        this.onSettingsClick = onSettingsClick;
        this.onYearClick = onYearClick;
        this.onMonthClick = onMonthClick;
        this.onFilterClick = onFilterClick;
        this.selectedYear = selectedYear;
        this.selectedMonth = selectedMonth;
    }

    // Restarts the composable with the captured arguments and updated change flags.
    @Override
    public final Object invoke(Object composer, Object i) {
        Composer currentComposer = (Composer)composer;
        ((Integer)i).intValue();
        // Only this first word gets bit 0: selectedYear 0 leads to updateChangedFlags(1), while
        // selectedMonth 0 is passed through as 0.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.selectedYear | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.selectedMonth);
        // changed and changed1 follow the composer as two separate flag words, in that order.
        ReadCalendarComposables.PageContent(this.modifier, this.viewModel, this.uiState, this.showHeader, this.isSelectable, this.isExpanded, this.onPreviousMonth, this.onNextMonth, this.onDayClick, this.onDayLongClick, this.onTodayClick, this.onBackClick, this.onSettingsClick, this.onYearClick, this.onMonthClick, this.onFilterClick, currentComposer, changed, changed1);
        return Unit.INSTANCE;
    }
}
