/*
 * Restart callback for FractionContent: it holds one call's modifier and fraction and re-runs that
 * call when Compose invokes it with a composer.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierLambda implements Function2 {
    public final Modifier modifier;
    public final float fraction;
    public final int count;
    public final int index;

    public ModifierLambda(Modifier modifier, float fraction,
                          int count, int index) {
        this.modifier = modifier;
        this.fraction = fraction;
        this.count = count;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer)changedArg).getClass();
        // count carries the caller's changed flags with bit 0 set to force the rerun; index goes
        // through unchanged as the last argument.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
        ComponentsKt.FractionContent(this.modifier, this.fraction, composer, changed, this.index);
        return Unit.INSTANCE;
    }
}
