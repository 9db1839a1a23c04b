/*
 * Holds the arguments of one FilterChip call so it can be repeated: invoke takes a Composer and an
 * int, then calls ReadStatusFilterKt.FilterChip with the saved label, enabled flag and action.
 */
package com.lorrovik.solnoro.ui.design.mosaic.bookselector.components;

import androidx.compose.runtime.Composer;

import format.BookNameFormatter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import recompose.ChangedFlags;

// 重组时用保存下来的参数重新调用 FilterChip。
public final class FilterChipLambda implements Function2 {
    public final String label;
    public final boolean enabled;
    public final Function0 action;
    public final int position;

    /**
     * All four values are stored as given, with no null checks. Position is used only as the base
     * of the flags int passed on each call.
     */
    public FilterChipLambda(final String label, final boolean enabled, final Function0 action, final int position) {
        this.label = label;
        this.enabled = enabled;
        this.action = action;
        this.position = position;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of the stored position is set before ChangedFlags.updateChangedFlags, so 4 becomes
        // 5 and 5 stays 5.
        ReadStatusFilterKt.FilterChip(this.label, this.enabled, this.action, composer, ChangedFlags.updateChangedFlags(this.position | 1));
        return BookNameFormatter.UNIT;
    }
}
