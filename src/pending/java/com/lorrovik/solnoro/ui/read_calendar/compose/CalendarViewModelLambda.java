/*
 * Replays a ReadCalendarComposables.ReadCalendarContent call with a captured ui state, two
 * Function0 providers and two Function1 actions. invoke takes a Composer and an Integer and
 * forwards the five captured values. classId only selects between two branches that make the same
 * call.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarUiState;

public final class CalendarViewModelLambda implements kotlin.jvm.functions.Function2 {
    public final int classId;
    public final kotlin.jvm.functions.Function0 secondProvider;
    public final kotlin.jvm.functions.Function1 secondAction;
    public final kotlin.jvm.functions.Function1 firstAction;
    public final kotlin.jvm.functions.Function0 firstProvider;
    public final ReadCalendarUiState uiState;

    public CalendarViewModelLambda(ReadCalendarUiState readCalendarUiState, kotlin.jvm.functions.Function0 provider, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function0 provider2, int i, int i2) {
        // The constructor stores classId from i2 and does not keep i, so no flag word from the
        // first call is carried into the replay.
        this.classId = i2;
        this.uiState = readCalendarUiState;
        this.firstProvider = provider;
        this.firstAction = function1;
        this.secondAction = function12;
        this.secondProvider = provider2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // With no stored flags, the word passed on is updateChangedFlags(1), carrying only the low
        // bit whatever the first call's flags were.
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        switch (this.classId) {
            case 0:
                // The arguments go in as firstProvider, firstAction, secondAction, secondProvider,
                // the same order in which the constructor received them.
                ReadCalendarComposables.ReadCalendarContent(this.uiState, this.firstProvider, this.firstAction, this.secondAction, this.secondProvider, composer, i);
                break;
            default:
                ReadCalendarComposables.ReadCalendarContent(this.uiState, this.firstProvider, this.firstAction, this.secondAction, this.secondProvider, composer, i);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
