/*
 * Saves the arguments of one MonthSelectAllCheckbox call and replays them each time it is invoked
 * with a Composer. It works the same way as FilterChipLambda.
 */
package com.lorrovik.solnoro.ui.design.mosaic.bookselector.components;

import androidx.compose.runtime.Composer;

import format.BookNameFormatter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import recompose.ChangedFlags;

public final class SelectAllChipLambda implements Function2 {
    public final boolean enabled;
    public final Function0 action;
    public final int position;

    public SelectAllChipLambda(final boolean enabled, final Function0 action, final int position) {
        this.enabled = enabled;
        this.action = action;
        this.position = position;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored position with bit 0 set becomes the flags value. For example, 8 is passed as
        // 9 to ChangedFlags.updateChangedFlags.
        MonthSelectorComponentsKt.MonthSelectAllCheckbox(this.enabled, this.action, composer, ChangedFlags.updateChangedFlags(this.position | 1));
        return BookNameFormatter.UNIT;
    }
}
