/*
 * Stores the arguments of one ReadCalendarComposables.Progress call and replays the call with them
 * when invoked with a Composer and an Integer. The stored arguments are a modifier, an EditMode
 * style, a key, a size, a long color and a label. The constructor's flags are adjusted on each
 * invoke before they are passed on.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.settings.EditMode;

/** Wrapper for ReadCalendarComposables.Progress. */
public final class ProgressComposable implements Function2 {

    public final Modifier modifier;
    public final EditMode style;
    public final String key;
    public final float size;
    public final long color;
    public final String label;
    public final int changedFlags;

    public ProgressComposable(Modifier modifier, EditMode style, String key, float size, long color, String label, int n) {
        this.modifier = modifier;
        this.style = style;
        this.key = key;
        this.size = size;
        this.color = color;
        this.label = label;
        this.changedFlags = n;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        final Unit unit = Unit.INSTANCE;
        final Modifier modifier = this.modifier;
        final EditMode style = this.style;
        final String key = this.key;
        final float size = this.size;
        final long color = this.color;
        final String label = this.label;
        // Bit 0 is set before updateChangedFlags, so stored flags of 4 go in as 5. The field
        // itself is not changed, so repeated invokes start from the same value.
        final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Argument order must match Progress: key and label are both Strings, so swapping them
        // would still compile but would show the wrong text.
        ReadCalendarComposables.Progress(modifier, style, key, size, color, label, composer, changedFlags);
        return unit;
    }

}
