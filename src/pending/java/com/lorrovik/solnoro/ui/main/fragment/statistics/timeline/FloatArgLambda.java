/*
 * Restarts TimelineGap with the captured width, handing it the composer argument and changed flags
 * built from 1 rather than from the incoming integer.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline;

public final class FloatArgLambda implements kotlin.jvm.functions.Function2 {
    public final float width;

    public FloatArgLambda(float f, int i) {
        this.width = f;
    }

    @Override
    public final Object invoke(Object obj, Object p2) {
        // obj must be a Composer and p2 a non-null Integer, or the cast or the unboxing throws.
        androidx.compose.runtime.Composer p = (androidx.compose.runtime.Composer) obj;
        ((Integer) p2).intValue();
        TimelineComposables.TimelineGap(this.width, p, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return core.VoidResult.INSTANCE;
    }
}
