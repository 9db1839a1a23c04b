/*
 * Captures the arguments of one BorderedShapeDrawer.DoneBadge call, including the caller's changed
 * flags, so Compose can repeat that call on recomposition. When invoked, it combines the stored
 * flags with the low bit and passes everything to DoneBadge.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.settings.EditMode;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ReadCalendarHeaderComposable implements Function2 {
    public final long $startMillis;
    public final long $endMillis;
    public final boolean $isVisible;
    public final EditMode $border;
    public final String $label;
    public final int $count;
    public final Modifier $modifier;
    /**
     * Keeps the caller's changed bits so a rerun can pass them on instead of starting from
     * nothing.
     */
    public final int $$changed;

    public ReadCalendarHeaderComposable(long startMillis, long endMillis, boolean isVisible, EditMode border, String label, int count, Modifier modifier, int $changed) {
        this.$startMillis = startMillis;
        this.$endMillis = endMillis;
        this.$isVisible = isVisible;
        this.$border = border;
        this.$label = label;
        this.$count = count;
        this.$modifier = modifier;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        // ORing with 1 always sets the lowest bit while keeping the caller's bits. For example, a
        // stored 6 (binary 110) becomes updateChangedFlags(7).
        int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        BorderedShapeDrawer.DoneBadge($startMillis, $endMillis, $isVisible, $border, $label, $count, $modifier, $composer, $dirty);
        return Unit.INSTANCE;
    }
}
