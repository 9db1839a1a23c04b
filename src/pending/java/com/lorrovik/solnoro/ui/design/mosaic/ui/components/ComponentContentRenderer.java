/*
 * Holds the arguments of one AnimatedSelectionRect call so that the call can be replayed later as
 * a two-argument function of a Composer and an Integer. The constructor only stores its values.
 * invoke forwards all ten stored fields in their stored order, then adds the Composer and a
 * change-flag value it computes itself.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComponentContentRenderer implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final float containerColor;
    public final float x;
    public final float y;
    public final float width;
    public final float height;
    public final float cornerRadius;
    public final Function2 primaryAction;
    public final Function2 secondaryAction;
    public final MosaicStyles.SelectionStyle style;

    public ComponentContentRenderer(androidx.compose.ui.Modifier modifier, float f, float f2, float f3, float f4, float f5, float f6, Function2 primaryAction, Function2 secondaryAction, MosaicStyles.SelectionStyle style, int i) {
        this.modifier = modifier;
        this.containerColor = f;
        this.x = f2;
        this.y = f3;
        this.width = f4;
        this.height = f5;
        this.cornerRadius = f6;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.style = style;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The change flags come from a fixed constant run through updateChangedFlags, not from the
        // Integer argument or any stored field, so every replay passes the same flags.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1572871);
        MosaicComponentsKt.AnimatedSelectionRect(this.modifier, this.containerColor, this.x, this.y, this.width, this.height, this.cornerRadius, this.primaryAction, this.secondaryAction, this.style, composer, changed);
        return Unit.INSTANCE;
    }
}
