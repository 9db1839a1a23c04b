/*
 * Stores the arguments of one BottomSheetContainer.drawLabel call, including the Function0 action,
 * and repeats the call with the Composer given to invoke.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabelContent implements Function2 {
    public final Function0 action;
    public final Modifier modifier;
    public final boolean enabled;
    public final String text;
    /**
     * The three floats are passed to drawLabel in declaration order, right after text.
     */
    public final float paddingStart;
    public final float paddingTop;
    public final float paddingEnd;
    public final int maxLines;
    public final int minLines;

    public LabelContent(Function0 function0, Modifier modifier, boolean z, String str, float f, float f2, float f3, int i, int i2) {
        this.action = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.text = str;
        this.paddingStart = f;
        this.paddingTop = f2;
        this.paddingEnd = f3;
        this.maxLines = i;
        this.minLines = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // maxLines gets its lowest bit set before updateChangedFlags, so 4 becomes 5; minLines is
        // passed raw as the final argument.
        BottomSheetContainer.drawLabel(this.action, this.modifier, this.enabled, this.text, this.paddingStart, this.paddingTop, this.paddingEnd, composer, RecomposeScopeImplKt.updateChangedFlags(this.maxLines | 1), this.minLines);
        return Unit.INSTANCE;
    }
}
