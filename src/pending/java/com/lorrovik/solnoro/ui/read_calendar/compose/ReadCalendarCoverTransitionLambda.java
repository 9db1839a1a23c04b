/*
 * Two-argument function object that captures the arguments of one ReadCalendarCoverTransition call
 * and replays them. invoke takes a Composer as its first argument and ignores the second. It
 * forwards the captured width, height, times, duration, label and modifier unchanged, adjusts only
 * the flags, and returns Unit.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import kotlin.jvm.functions.Function2;

public final class ReadCalendarCoverTransitionLambda implements Function2 {
    public final float coverWidth;
    public final float coverHeight;
    public final long startTimeMillis;
    public final long endTimeMillis;
    public final long durationMillis;
    public final String label;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedFlags;

    /**
     * Values are captured once at construction and never changed, so every replay uses the same
     * inputs.
     */
    public ReadCalendarCoverTransitionLambda(float coverWidth, float coverHeight, long startTimeMillis, long endTimeMillis, long durationMillis, String label,
                                     androidx.compose.ui.Modifier modifier, int changedFlags) {
        this.coverWidth = coverWidth;
        this.coverHeight = coverHeight;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.durationMillis = durationMillis;
        this.label = label;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    // Re-runs the composable with the captured arguments when its scope restarts
    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        // Sets the lowest bit before the runtime adjusts the flags; for example, captured flags of
        // 6 become 7 before updateChangedFlags is applied.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ReadCalendarComposables.ReadCalendarCoverTransition(
                this.coverWidth,
                this.coverHeight,
                this.startTimeMillis,
                this.endTimeMillis,
                this.durationMillis,
                this.label,
                this.modifier,
                composer,
                updatedFlags
        );
        // Function2 must return an Object, so Unit is returned as the empty result.
        return kotlin.Unit.INSTANCE;
    }
}
