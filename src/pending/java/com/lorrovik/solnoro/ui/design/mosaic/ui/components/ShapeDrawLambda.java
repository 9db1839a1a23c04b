/*
 * Replays MosaicComponentsKt.MosaicItemClickable with the two radius values, the stroke width, the
 * shape lambda and the modifier, taking a composer and a flags integer as a Compose restart block
 * does.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShapeDrawLambda implements Function2 {
    public final float xRadius;
    public final float yRadius;
    public final float strokeWidth;
    public final Function2 shape;
    public final Modifier modifier;

    /**
     * The last constructor argument is not kept.
     */
    public ShapeDrawLambda(float xRadius, float yRadius, float strokeWidth, Function2 shape, Modifier modifier, int unusedFlags) {
        this.xRadius = xRadius;
        this.yRadius = yRadius;
        this.strokeWidth = strokeWidth;
        this.shape = shape;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming flags are dropped after a cast and getClass, which fail on a wrong type or
        // on null. The fixed value 3073 goes through updateChangedFlags on every call instead.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073);
        MosaicComponentsKt.MosaicItemClickable(this.xRadius, this.yRadius, this.strokeWidth, this.shape, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
