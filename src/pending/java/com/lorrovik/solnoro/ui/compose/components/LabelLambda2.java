/*
 * Keeps the seven arguments of one Label call so a Compose restart scope can make that call again
 * with the Composer the runtime supplies.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 重组时以保存的参数重新调用 Label。
 */
public final class LabelLambda2 implements Function2 {
    public final String label;
    public final long fontColor;
    public final long backgroundColor;
    public final float fontSize;
    public final float letterSpacing;
    public final float lineHeight;
    public final long shadowColor;

    /**
     * The colors arrive as packed long values and the three metrics as floats. All are stored as
     * given, in Label's parameter order.
     */
    public LabelLambda2(String str, long j, long j2, float f, float f2, float f3, long j3, int i) {
        this.label = str;
        this.fontColor = j;
        this.backgroundColor = j2;
        this.fontSize = f;
        this.letterSpacing = f2;
        this.lineHeight = f3;
        this.shadowColor = j3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // This always passes updateChangedFlags(1) rather than a stored mask, so each replay uses
        // the same flags, however this object was built.
        CommonComponents.Label(this.label, this.fontColor, this.backgroundColor, this.fontSize, this.letterSpacing, this.lineHeight, this.shadowColor, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
