/*
 * Captures a modifier, two floats, a flag and two ints so that invoke() can repeat the scroll
 * debug panel call with the composer it receives.
 */
package com.lorrovik.solnoro.ui;

public final class LayoutLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final float width;
    public final float height;
    public final boolean enabled;
    public final int count;
    public final int style;

    /**
     * The defaults argument is accepted but not kept in any field.
     */
    public LayoutLambda(androidx.compose.ui.Modifier modifier, float width, float height, boolean enabled, int count, int style, int defaults) {
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.enabled = enabled;
        this.count = count;
        this.style = style;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The mask is always updateChangedFlags(1); neither the incoming changed argument nor any
        // stored field affects it.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        OverscrollPlaygroundKt.RenderScrollDebugPanel(this.modifier, this.width, this.height, this.enabled, this.count, this.style, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
