/*
 * Captures every argument of ReadCalendarComposables.CoverDeck in final fields and replays that
 * call each time this Function2 is invoked with a Composer, so the deck can be recomposed from the
 * values captured at construction. Because the fields never change, new inputs need a new
 * instance.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.calendar2.ReadCalendarCoverDeckUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

// Recomposes the cover deck with the captured arguments.
public final class ReadCalendarCoverContent implements Function2 {
    public final ReadCalendarCoverDeckUiState deckState;
    public final float progress;
    public final ReadCalendarCoverStageMetrics metrics;
    public final boolean animated;
    public final boolean stacked;
    public final boolean expanded;
    /**
     * onClick takes one argument and onLongPress takes none; both go to CoverDeck unchanged.
     */
    public final Function1 onClick;
    public final Function0 onLongPress;
    public final Modifier modifier;

    public ReadCalendarCoverContent(
            ReadCalendarCoverDeckUiState deckState,
            float progress,
            ReadCalendarCoverStageMetrics metrics,
            boolean animated,
            boolean stacked,
            boolean expanded,
            Function1 onClick,
            Function0 onLongPress,
            Modifier modifier,
            int changed
    ) {
        this.deckState = deckState;
        this.progress = progress;
        this.metrics = metrics;
        this.animated = animated;
        this.stacked = stacked;
        this.expanded = expanded;
        this.onClick = onClick;
        this.onLongPress = onLongPress;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer; any other type throws ClassCastException.
        Composer composer = (Composer) composerArg;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
        Modifier modifier = this.modifier;
        // Arguments follow CoverDeck's parameter order: deck state, progress, metrics, the three
        // booleans, both callbacks, modifier, then composer and flags. Swapping the three booleans
        // would still compile.
        ReadCalendarComposables.CoverDeck(
                this.deckState,
                this.progress,
                this.metrics,
                this.animated,
                this.stacked,
                this.expanded,
                this.onClick,
                this.onLongPress,
                modifier,
                composer,
                changedFlags
        );
        // Function2 must yield a value, so Unit.INSTANCE is returned.
        return Unit.INSTANCE;
    }
}
