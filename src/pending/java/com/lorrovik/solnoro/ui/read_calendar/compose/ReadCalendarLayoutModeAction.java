/*
 * Serves as a no-argument click action that asks ReadCalendarComposables.CoverLayout to change the
 * cover deck layout, either always to GRID or by toggling between GRID and STACKED. The
 * constructor used fixes which behaviour an instance has. invoke forwards the captured expansion
 * flag, deck state, click callback, haptics and both mutable states unchanged.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import androidx.compose.runtime.MutableState;
import app.calendar2.CalendarLayout2;
import app.calendar2.ReadCalendarCoverDeckUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ReadCalendarLayoutModeAction implements Function0 {
    // 0: switch to the grid layout, 1: toggle between grid and stacked layouts
    public final int layoutIndex;
    public final ReadCalendarCoverDeckUiState deckState;
    public final boolean expanded;
    public final Function1 onClick;
    public final HapticFeedbackHelper haptics;
    public final MutableState stackedState;
    public final MutableState animationState;


    /**
     * This constructor, with the boolean first, sets index 0; the other differs only in the order
     * of its first two parameters and sets index 1.
     */
    public ReadCalendarLayoutModeAction(boolean expanded, ReadCalendarCoverDeckUiState deckState, Function1 onClick, HapticFeedbackHelper haptics, MutableState stackedState, MutableState animationState) {
        this.layoutIndex = 0;
        this.expanded = expanded;
        this.deckState = deckState;
        this.onClick = onClick;
        this.haptics = haptics;
        this.stackedState = stackedState;
        this.animationState = animationState;
    }

    public ReadCalendarLayoutModeAction(ReadCalendarCoverDeckUiState deckState, boolean expanded, Function1 onClick, HapticFeedbackHelper haptics, MutableState stackedState, MutableState animationState) {
        this.layoutIndex = 1;
        this.deckState = deckState;
        this.expanded = expanded;
        this.onClick = onClick;
        this.haptics = haptics;
        this.stackedState = stackedState;
        this.animationState = animationState;
    }

    @Override
    public final Object invoke() {
        // Any index other than 0 takes the toggle branch, though the constructors only ever set 0
        // or 1.
        switch (this.layoutIndex) {
            case 0: {
                CalendarLayout2 layout = CalendarLayout2.GRID;
                // The expansion flag goes first here, before the deck state, which is the reverse
                // of this constructor's order.
                ReadCalendarComposables.CoverLayout(this.expanded, this.deckState, this.onClick, this.haptics, this.stackedState, this.animationState, layout, true);
                return Unit.INSTANCE;
            }
            default: {
                ReadCalendarCoverDeckUiState currentDeckState = this.deckState;
                // The toggle reads the layout of the deck state object captured at construction
                // when invoke runs: GRID yields STACKED, and any non-GRID value yields GRID.
                ReadCalendarComposables.CoverLayout(this.expanded, currentDeckState, this.onClick, this.haptics, this.stackedState, this.animationState, currentDeckState.layout == CalendarLayout2.GRID ? CalendarLayout2.STACKED : CalendarLayout2.GRID, true);
                return Unit.INSTANCE;
            }
        }
    }
}
