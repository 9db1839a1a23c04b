/*
 * Stores twelve arguments of the calendar footer composable so it can be called again as a
 * function of a Composer and an Integer. invoke passes every stored value, in constructor order,
 * to ReadCalendarComposables.FooterContent. It adds the composer and a change-flag word built from
 * the constant 1, then returns Unit.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarShareUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ReadCalendarFooterContent implements Function2 {
    public final ReadCalendarShareUiState viewModel;
    public final boolean isVisible;
    /**
     * onPreviousMonth, onYearClick, onMonthClick and onFilterClick are no-argument Function0
     * callbacks. The other six are Function1, and all are forwarded with their types unchanged.
     */
    public final Function0 onPreviousMonth;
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
     * Every field is final and set only here, so each call to invoke forwards the same values.
     */
    public ReadCalendarFooterContent(ReadCalendarShareUiState viewModel, boolean isVisible, Function0 onPreviousMonth, Function1 onNextMonth, Function1 onDayClick, Function1 onDayLongClick, Function1 onTodayClick, Function1 onBackClick, Function1 onSettingsClick, Function0 onYearClick, Function0 onMonthClick, Function0 onFilterClick, int i) {
        this.viewModel = viewModel;
        this.isVisible = isVisible;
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
    }

    // Restarts the composable with the captured arguments and updated change flags.
    @Override
    public final Object invoke(Object composer, Object i) {
        // An argument that is not a Composer fails here with ClassCastException.
        Composer currentComposer = (Composer)composer;
        ((Integer)i).intValue();
        // The flag word does not depend on i and always starts from 1, so every call sends the
        // same input flags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ReadCalendarComposables.FooterContent(this.viewModel, this.isVisible, this.onPreviousMonth, this.onNextMonth, this.onDayClick, this.onDayLongClick, this.onTodayClick, this.onBackClick, this.onSettingsClick, this.onYearClick, this.onMonthClick, this.onFilterClick, currentComposer, changed);
        return Unit.INSTANCE;
    }
}
