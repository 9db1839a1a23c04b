/*
 * Holds the arguments of one ButtonItem call so a Compose restart scope can repeat that call. Each
 * field is set once in the constructor and never changed. invoke casts its first argument to the
 * Composer the runtime supplies and calls CommonComponents.ButtonItem with the stored values and a
 * newly derived change mask.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * 重组时以保存的参数重新调用 ButtonItem。
 */
public final class ButtonLambda implements Function2 {
    public final Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final ListItemScopes.TextStyle textStyle;
    public final boolean enabled;
    public final Function0 shape;
    public final String label;
    public final ListItemScopes.ButtonColors colors;
    public final androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 iconModifier;

    /**
     * Captures the arguments in the same order ButtonItem takes them, so invoke can forward each
     * field by position.
     */
    public ButtonLambda(Modifier modifier, long j, long j2, ListItemScopes.TextStyle textStyle, boolean z, Function0 provider, String str, ListItemScopes.ButtonColors buttonColors, androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 modifier2, int i) {
        this.modifier = modifier;
        this.containerColor = j;
        this.contentColor = j2;
        this.textStyle = textStyle;
        this.enabled = z;
        this.shape = provider;
        this.label = str;
        this.colors = buttonColors;
        this.iconModifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The mask passed is updateChangedFlags(1), not the flags the runtime handed in, so every
        // replay starts from the same mask with only the low bit set.
        CommonComponents.ButtonItem(this.modifier, this.containerColor, this.contentColor, this.textStyle, this.enabled, this.shape, this.label, this.colors, this.iconModifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
