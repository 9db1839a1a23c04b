/*
 * Captures every argument of one ErrorMessage.ButtonContent call, including its two changed words
 * and its defaults word, so that call can be run again later given only a Composer and an int. The
 * fields are set once in the constructor and never altered. invoke casts the int argument to
 * Integer, which throws if it is another type, but otherwise ignores its value. It then forwards
 * everything in ButtonContent's parameter order and returns Unit.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.material3.QQOOO_2;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Kkkk;
import kotlin.Unit;
import com.google.android.material.resources.TextAppearance;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ButtonContentLambda implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final SheetState shape;
    public final float elevation;
    public final Kkkk brush;
    public final long containerColor;
    public final long contentColor;
    public final float borderWidth;
    public final long borderColor;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final QQOOO_2 colors;
    public final TextAppearance textStyle;
    /**
     * These are the changed-flag words for the first and second parameter groups. On replay only
     * changed gets its low bit set, so the force bit lives in the first word.
     */
    public final int changed;
    public final int changed1;
    /**
     * Handed to ButtonContent unmodified on every invoke.
     */
    public final int defaults;

    public ButtonContentLambda(Function0 onClick, Modifier modifier, SheetState shape, float elevation, Kkkk brush, long containerColor, long contentColor, float borderWidth, long borderColor, Function2 leadingContent, Function2 trailingContent, QQOOO_2 colors, TextAppearance textStyle, int changed, int changed1, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.shape = shape;
        this.elevation = elevation;
        this.brush = brush;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.colors = colors;
        this.textStyle = textStyle;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // updateChangedFlags rewrites both words before they reach ButtonContent. The OR with 1
        // asks for the call to run rather than be skipped.
        ErrorMessage.ButtonContent(this.onClick, this.modifier, this.shape, this.elevation, this.brush, this.containerColor, this.contentColor, this.borderWidth, this.borderColor, this.leadingContent, this.trailingContent, this.colors, this.textStyle, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
