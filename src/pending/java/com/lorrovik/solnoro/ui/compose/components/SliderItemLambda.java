/*
 * Holds the eleven captured arguments and three change-flag words of a
 * BottomSheetContainer.SliderItem call, and replays that call when invoked with a Composer. The
 * constructor only copies values into final fields. invoke refreshes the first two flag words,
 * forwards the third as stored, and returns Unit.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import render.Renderer;
import style.Alignment;
import style.ShapeStyle;

public final class SliderItemLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final long backgroundColor;
    public final float alpha;
    public final ShapeStyle brush;
    public final boolean visible;
    public final kotlin.jvm.functions.Function0 onValueChange;
    public final String label;
    public final Alignment textStyle;
    public final androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 contentPadding;
    public final Renderer shape;
    /**
     * The flag words are named changed, changedFlags and changedFlags2, in that order.
     * changedFlags2 is the one forwarded unchanged.
     */
    public final int changed;
    public final int changedFlags;
    public final int changedFlags2;

    public SliderItemLambda(
            androidx.compose.ui.Modifier modifier,
            long color,
            long backgroundColor,
            float alpha,
            ShapeStyle brush,
            boolean visible,
            kotlin.jvm.functions.Function0 onValueChange,
            String label,
            Alignment textStyle,
            androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 contentPadding,
            Renderer shape,
            int changed,
            int changedFlags,
            int changedFlags2
    ) {
        this.modifier = modifier;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.alpha = alpha;
        this.brush = brush;
        this.visible = visible;
        this.onValueChange = onValueChange;
        this.label = label;
        this.textStyle = textStyle;
        this.contentPadding = contentPadding;
        this.shape = shape;
        this.changed = changed;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(
            Object obj,
            Object obj2
    ) {
        // The casts assume a Composer and a boxed Integer. The Integer's value is unused.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 marks the replay as forced, so SliderItem runs its body even if its inputs
        // compare equal. Only this first word receives the bit.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed |
                1);
        int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags);
        // The Composer follows the eleven value arguments, and after it come the two refreshed
        // words and the raw third word, matching SliderItem's parameter order.
        BottomSheetContainer.SliderItem(this.modifier, this.color, this.backgroundColor, this.alpha, this.brush,
                this.visible, this.onValueChange, this.label, this.textStyle, this.contentPadding, this.shape,
                composer, updatedChanged, updatedChanged2, this.changedFlags2);
        return Unit.INSTANCE;
    }
}
