/*
 * Stores a modifier, color, width, height and defaults word, and re-issues ErrorMessage.Indicator
 * with them when invoked with a Composer, returning Unit.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndicatorLambda implements Function2 {
    public final Modifier modifier;
    public final float width;
    public final float height;
    public final long color;
    public final int defaults;

    public IndicatorLambda(Modifier modifier, long color, float width, float height, int changed, int defaults) {
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.color = color;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Indicator takes width, height, flags, defaults, color, composer and modifier in that
        // order, which differs from the constructor's order. The flag word here is always
        // updateChangedFlags(1).
        ErrorMessage.Indicator(this.width, this.height, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.defaults, this.color, composer, this.modifier);
        return Unit.INSTANCE;
    }
}
