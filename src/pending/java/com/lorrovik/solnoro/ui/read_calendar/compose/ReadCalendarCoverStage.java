/*
 * Captures the nine arguments of ReadCalendarComposables.CoverStage in final fields and repeats
 * that call with the given Composer each time this Function2 is invoked, so the cover stage can be
 * recomposed from the same inputs. The slots map is held by reference, so later changes the caller
 * makes to it are seen on the next invocation.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.calendar2.ReadCalendarCoverDeckUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.LinkedHashMap;

// Recomposes the cover stage with the captured arguments.
public final class ReadCalendarCoverStage implements Function2 {
    public final ReadCalendarCoverDeckUiState deckState;
    public final LayoutGeometry.SwipeBounds bounds;
    public final LinkedHashMap slots;
    /**
     * exitBounds has the same type as bounds, so swapping them compiles silently; the constructor
     * and the CoverStage call both keep bounds first.
     */
    public final LayoutGeometry.SwipeBounds exitBounds;
    public final ReadCalendarCoverStageMetrics metrics;
    public final long startTime;
    public final ReadCalendarCoverState coverState;
    public final float scale;
    public final ReadCalendarCoverTransitionChannels channels;

    public ReadCalendarCoverStage(
            ReadCalendarCoverDeckUiState deckState,
            LayoutGeometry.SwipeBounds bounds,
            LinkedHashMap slots,
            LayoutGeometry.SwipeBounds exitBounds,
            ReadCalendarCoverStageMetrics metrics,
            long startTime,
            ReadCalendarCoverState coverState,
            float scale,
            ReadCalendarCoverTransitionChannels channels,
            int changed
    ) {
        this.deckState = deckState;
        this.bounds = bounds;
        this.slots = slots;
        this.exitBounds = exitBounds;
        this.metrics = metrics;
        this.startTime = startTime;
        this.coverState = coverState;
        this.scale = scale;
        this.channels = channels;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
        // Passes the fields in constructor order, followed by the composer and the flags from
        // updateChangedFlags, then returns Unit.INSTANCE because Function2 must yield a value.
        ReadCalendarComposables.CoverStage(
                this.deckState,
                this.bounds,
                this.slots,
                this.exitBounds,
                this.metrics,
                this.startTime,
                this.coverState,
                this.scale,
                this.channels,
                composer,
                changedFlags
        );
        return Unit.INSTANCE;
    }
}
