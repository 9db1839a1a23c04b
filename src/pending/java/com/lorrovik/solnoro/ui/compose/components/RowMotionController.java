/*
 * Captures the arguments of one CommonComponents.Surface call so Compose can call it again later
 * with a fresh composer. invoke reads nothing but the captured fields, apart from checking that
 * the second argument is an Integer, and returns Unit.
 */
package com.lorrovik.solnoro.ui.compose.components;

public final class RowMotionController implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.material3.SheetState style;
    public final androidx.compose.ui.graphics.Kkkk shape;
    public final long color;
    public final long contentColor;
    public final float shadowElevation;
    public final long accentColor;
    public final float elevation;
    /**
     * leading and trailing are two-argument functions and content a ComposableLambda; all three go
     * to Surface as given and are not invoked here.
     */
    public final kotlin.jvm.functions.Function2 leading;
    public final kotlin.jvm.functions.Function2 trailing;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int changed;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.material3.QQOOO_2 options;
    /**
     * Passed to Surface unchanged; changed gets its low bit set in invoke but defaults does not.
     */
    public final int defaults;
    public final androidx.compose.ui.Modifier modifier;

    public RowMotionController(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, androidx.compose.material3.SheetState style, float elevation, androidx.compose.ui.graphics.Kkkk shape, long color, long contentColor, float shadowElevation, long accentColor, kotlin.jvm.functions.Function2 leading, kotlin.jvm.functions.Function2 trailing, androidx.compose.material3.QQOOO_2 options, androidx.compose.runtime.internal.ComposableLambda content, int changed, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.style = style;
        this.elevation = elevation;
        this.shape = shape;
        this.color = color;
        this.contentColor = contentColor;
        this.shadowElevation = shadowElevation;
        this.accentColor = accentColor;
        this.leading = leading;
        this.trailing = trailing;
        this.options = options;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).getClass();
        // Sets bit 0 of the captured flags before updateChangedFlags, for example 4 becomes 5,
        // which Compose reads as forcing the call.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        CommonComponents.Surface(this.onClick, this.modifier, this.style, this.elevation, this.shape, this.color, this.contentColor, this.shadowElevation, this.accentColor, this.leading, this.trailing, this.options, this.content, (androidx.compose.runtime.Composer) composer, updatedChanged, this.defaults);
        return unit;
    }
}
