/*
 * Replays one ReadCalendarComposables.TextStyle call, given a Composer and an Integer, with a
 * stroke width, color, modifier, text and change flags stored at construction.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** Wrapper for ReadCalendarComposables.TextStyle. */
public final class TextStyleComposable implements Function2 {

    public final Modifier modifier;
    public final float strokeWidth;
    public final long color;
    public final String text;
    public final int changedFlags;

    /**
     * Parameters arrive as strokeWidth, flags, color, modifier, text rather than in field order;
     * callers must follow this order exactly.
     */
    public TextStyleComposable(float strokeWidth, int n, long color, Modifier modifier, String text) {
        this.modifier = modifier;
        this.strokeWidth = strokeWidth;
        this.color = color;
        this.text = text;
        this.changedFlags = n;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        final Unit unit = Unit.INSTANCE;
        final Modifier modifier = this.modifier;
        final float strokeWidth = this.strokeWidth;
        final long color = this.color;
        final String text = this.text;
        // Sets bit 0 of the stored flags, so a stored 0 reaches updateChangedFlags as 1.
        final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // TextStyle takes the Composer fourth of six arguments rather than last, and the flags
        // second; keep this order when editing the call.
        ReadCalendarComposables.TextStyle(strokeWidth, changedFlags, color, composer, modifier, text);
        return unit;
    }

}
