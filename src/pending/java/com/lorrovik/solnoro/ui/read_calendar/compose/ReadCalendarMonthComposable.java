/*
 * Stores the arguments of one BorderedShapeDrawer.DayCoverItem call, namely the day data, two
 * flags, two floats, two mode objects, a nullable time and three callbacks, so Compose can repeat
 * it on recomposition. invoke branches on the stored $$dirty value, casts its first argument to
 * the Composer, builds flags from a fixed constant and forwards all stored values. Because every
 * field is final, each rerun draws the same item.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.calendar2.ReadCalendarDayData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ReadCalendarMonthComposable implements Function2 {
    public final boolean $isHighlighted;
    public final boolean $isEnabled;
    public final float $size;
    public final CoverRenderMode $shape;
    public final ReadCalendarStrokeMode $layoutParams;
    public final float $weight;
    public final Long $timeMillis;
    public final Function2 $onSelect;
    public final Function3 $onChange;
    public final Function1 $onDismiss;
    public final ReadCalendarDayData $colors;
    /**
     * Used only as the switch key in invoke; the flags passed to DayCoverItem are not taken from
     * this field.
     */
    public final int $$dirty;

    /**
     * colors comes first in the parameter list but is declared last among the fields, so callers
     * must follow this parameter order, not the field order. $changed is received but not stored.
     */
    public ReadCalendarMonthComposable(ReadCalendarDayData colors, boolean isHighlighted, boolean isEnabled, float size, CoverRenderMode shape, ReadCalendarStrokeMode layoutParams, float weight, Long timeMillis, Function2 onSelect, Function3 onChange, Function1 onDismiss, int $changed, int $dirty) {
        this.$colors = colors;
        this.$isHighlighted = isHighlighted;
        this.$isEnabled = isEnabled;
        this.$size = size;
        this.$shape = shape;
        this.$layoutParams = layoutParams;
        this.$weight = weight;
        this.$timeMillis = timeMillis;
        this.$onSelect = onSelect;
        this.$onChange = onChange;
        this.$onDismiss = onDismiss;
        this.$$dirty = $dirty;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both variants share the same body.
        switch (this.$$dirty) {
            case 0: {
                Composer $composer = (Composer) composer;
                // The constant 9 (binary 1001) is passed unchanged, so reruns never carry
                // per-argument bits from the caller.
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(9);
                BorderedShapeDrawer.DayCoverItem($colors, $isHighlighted, $isEnabled, $size, $shape, $layoutParams, $weight, $timeMillis, $onSelect, $onChange, $onDismiss, $composer, $dirty);
                break;
            }
            default: {
                Composer $composer = (Composer) composer;
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(9);
                BorderedShapeDrawer.DayCoverItem($colors, $isHighlighted, $isEnabled, $size, $shape, $layoutParams, $weight, $timeMillis, $onSelect, $onChange, $onDismiss, $composer, $dirty);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
