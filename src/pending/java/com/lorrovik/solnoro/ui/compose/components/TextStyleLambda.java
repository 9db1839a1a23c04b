/*
 * Holds a label's text, two colours and an int, and on each invoke redraws the label by calling
 * BookListCard.ColoredLabel with the composer it receives, returning Unit.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextStyleLambda implements Function2 {
    public final long backgroundColor;
    /**
     * Used only as changed bits: invoke ORs in 1 before updateChangedFlags, so for example 4 is
     * passed as 5.
     */
    public final int fontStyle;
    public final String text;
    public final long textColor;

    public TextStyleLambda(String text, long textColor, long backgroundColor, int fontStyle) {
        this.text = text;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.fontStyle = fontStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.fontStyle | 1);
        BookListCard.ColoredLabel(this.text, this.textColor, this.backgroundColor, composer, changed);
        return Unit.INSTANCE;
    }
}
