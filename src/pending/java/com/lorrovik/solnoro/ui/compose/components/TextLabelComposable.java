/*
 * Captures the fifteen arguments of a TextLabel call and replays them when invoked with a
 * Composer. The second invoke argument is not read, and each call returns Unit.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.Composer;
import app.book.edit.ColorSchemeSpec;

public final class TextLabelComposable implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final ColorSchemeSpec colorScheme;
    public final float fontSize;
    public final float iconSize;
    public final float cornerRadius;
    /**
     * Colors are held as long values, the packed form Compose uses for Color on the JVM.
     */
    public final long textColor;
    public final long backgroundColor;
    public final androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkk_2 brush;
    public final long borderColor;
    public final androidx.compose.ui.graphics.vector.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 vector;
    public final long iconTint;
    public final long pressedColor;
    public final long disabledColor;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;

    /**
     * Fields follow the constructor's argument order, which matches the order TextLabel receives
     * them in invoke.
     */
    public TextLabelComposable(String str, ColorSchemeSpec colorSchemeSpec, float f, float f2, float f3, long j, long j2, androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkk_2 brush, long j3, androidx.compose.ui.graphics.vector.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 vector, long j4, long j5, long j6, boolean enabled, kotlin.jvm.functions.Function0 onClick, int i) {
        this.text = str;
        this.colorScheme = colorSchemeSpec;
        this.fontSize = f;
        this.iconSize = f2;
        this.cornerRadius = f3;
        this.textColor = j;
        this.backgroundColor = j2;
        this.brush = brush;
        this.borderColor = j3;
        this.vector = vector;
        this.iconTint = j4;
        this.pressedColor = j5;
        this.disabledColor = j6;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Sends the fixed value 1, the force bit, through updateChangedFlags, so stored field
        // values play no part in the flags.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ComponentsKt.TextLabel(this.text, this.colorScheme, this.fontSize, this.iconSize, this.cornerRadius, this.textColor, this.backgroundColor, this.brush, this.borderColor, this.vector, this.iconTint, this.pressedColor, this.disabledColor, this.enabled, this.onClick, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
