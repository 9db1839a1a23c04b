/*
 * Re-runs the full calendar screen. The constructor stores the UI state, three boolean modes and
 * seven callbacks. Invoke forwards them in the same order to
 * ReadCalendarComposables.CalendarScreen, along with the Composer it receives.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarShareUiState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class CalendarScreenLambda2 implements Function2 {
    public final ReadCalendarShareUiState $uiState;
    public final boolean $isLoading;
    public final boolean $isSharing;
    public final boolean $isDarkTheme;
    /**
     * The only one-argument callback here, unlike the six Function0 callbacks below; it is handed
     * through untouched.
     */
    public final Function1 $onDateSelected;
    public final Function0 $onBack;
    public final Function0 $onRetry;
    public final Function0 $onToday;
    public final Function0 $onNextMonth;
    public final Function0 $onPrevMonth;
    public final Function0 $onShare;

    /**
     * The argument order must match CalendarScreen's parameter order. All six Function0 callbacks
     * share one type, so swapping two of them here would exchange their actions without any type
     * error.
     */
    public CalendarScreenLambda2(ReadCalendarShareUiState readCalendarShareUiState, boolean z, boolean z2, boolean z3, Function1 callback, Function0 provider, Function0 provider2, Function0 provider3, Function0 provider4, Function0 provider5, Function0 provider6, int i) {
        this.$uiState = readCalendarShareUiState;
        this.$isLoading = z;
        this.$isSharing = z2;
        this.$isDarkTheme = z3;
        this.$onDateSelected = callback;
        this.$onBack = provider;
        this.$onRetry = provider2;
        this.$onToday = provider3;
        this.$onNextMonth = provider4;
        this.$onPrevMonth = provider5;
        this.$onShare = provider6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Flags come from updateChangedFlags(1) alone, independent of the invoke arguments.
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        ReadCalendarComposables.CalendarScreen(this.$uiState, this.$isLoading, this.$isSharing, this.$isDarkTheme, this.$onDateSelected, this.$onBack, this.$onRetry, this.$onToday, this.$onNextMonth, this.$onPrevMonth, this.$onShare, composer, i);
        return Unit.INSTANCE;
    }
}
