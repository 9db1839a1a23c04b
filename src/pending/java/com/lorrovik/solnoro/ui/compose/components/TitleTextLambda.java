/*
 * Holds the arguments of one TitleText call so a Compose restart scope can call TitleText again.
 * These are four packed color longs, a text style, and two ints stored as maxLines and overflow.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 重组时以保存的参数重新调用 TitleText。
 */
public final class TitleTextLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final long textColor;
    public final long containerColor;
    public final long contentColor;
    public final long borderColor;
    public final ListItemScopes.TextStyle textStyle;
    public final int maxLines;
    public final int overflow;

    /**
     * i and i2 are stored as maxLines and overflow, in that order. They are forwarded to TitleText
     * just before the Composer.
     */
    public TitleTextLambda(String str, Modifier modifier, long j, long j2, long j3, long j4, ListItemScopes.TextStyle textStyle, int i, int i2, int i3) {
        this.text = str;
        this.modifier = modifier;
        this.textColor = j;
        this.containerColor = j2;
        this.contentColor = j3;
        this.borderColor = j4;
        this.textStyle = textStyle;
        this.maxLines = i;
        this.overflow = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The change mask is always updateChangedFlags(1); neither stored int feeds into it.
        CommonComponents.TitleText(this.text, this.modifier, this.textColor, this.containerColor, this.contentColor, this.borderColor, this.textStyle, this.maxLines, this.overflow, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
