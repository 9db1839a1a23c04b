/*
 * Replays one TextComposition call for Compose recomposition, using a modifier, size, color and
 * text captured at construction plus two int masks.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 重组时以保存的参数重新调用 TextComposition。
 */
public final class TextCompositionLambda implements Function2 {
    public final Modifier modifier;
    public final float size;
    public final long color;
    public final String text;
    public final int flags;
    public final int changed;

    public TextCompositionLambda(Modifier modifier, float size, long color, String str, int i, int i2) {
        this.modifier = modifier;
        this.size = size;
        this.color = color;
        this.text = str;
        this.flags = i;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // flags gains its low bit before updateChangedFlags, and changed is forwarded as it is;
        // for example, flags 0 becomes 1, and flags 3 stays 3.
        CommonComponents.TextComposition(this.modifier, this.size, this.color, this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.changed);
        return Unit.INSTANCE;
    }
}
