/*
 * Composable function object that calls OverscrollPlaygroundKt.render with the two colors captured
 * when it was built, returning Unit.
 */
package com.lorrovik.solnoro.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeColorLambda implements Function2 {

    public final long startColor;
    public final long endColor;

    public ThemeColorLambda(int i, long j, long j2) {
        this.startColor = j;
        this.endColor = j2;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        androidx.compose.runtime.Composer arg0 = (androidx.compose.runtime.Composer) composer;
        ((Integer) obj).getClass();
        // Builds render's changed flags from the constant 1 through updateChangedFlags, not from
        // the incoming argument.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        OverscrollPlaygroundKt.render(this.startColor, this.endColor, arg0, i);
        return Unit.INSTANCE;
    }
}
