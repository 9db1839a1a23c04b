/*
 * Replays a showRecordItem call on ReadingTimeRecordHistoryActivity with the modifier, alpha and
 * two menu flags captured at construction, taking the Composer from its first argument and
 * ignoring the integer second one. The defaults mask is passed through unchanged, while the
 * changed mask gets its lowest bit set first.
 */
package com.lorrovik.solnoro.ui.time.activity;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import compose.ComposerKt;

import kotlin.jvm.functions.Function2;

import util.BookNameFormatter;

public final class ReadingTimeRecordContentLambda implements Function2 {
    public final ReadingTimeRecordHistoryActivity activity;
    public final Modifier $modifier;
    public final float $alpha;
    public final boolean $isMenuOpen;
    public final boolean $showMenu;
    public final int $$changed;
    /**
     * Defaults bitmask, forwarded as the last argument of showRecordItem exactly as it was given
     * to the constructor.
     */
    public final int $$default;

    public ReadingTimeRecordContentLambda(ReadingTimeRecordHistoryActivity activity, Modifier modifier, float alpha, boolean isMenuOpen, boolean showMenu, int changed, int defaults) {
        this.activity = activity;
        this.$modifier = modifier;
        this.$alpha = alpha;
        this.$isMenuOpen = isMenuOpen;
        this.$showMenu = showMenu;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // value is not used
        int stable = ReadingTimeRecordHistoryActivity.stable;
        activity.showRecordItem(
            $modifier, $alpha, $isMenuOpen, $showMenu, composer, ComposerKt.updateChangedFlags($$changed | 1), $$default);
        return BookNameFormatter.INSTANCE;
    }
}
