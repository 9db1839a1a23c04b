/*
 * Two-argument Compose callback that stores every argument of a SearchInputField call so the field
 * can be drawn again later from a composer alone. The constructor keeps the values as given, and
 * invoke replays them in the same order, adding the composer supplied at call time. The int passed
 * to invoke is read and discarded, and the stored integers supply the trailing mask arguments
 * instead.
 */
package com.lorrovik.solnoro.ui.compose.components;

public final class LayoutActionHandler implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String text;
    public final String label;
    public final long color;
    public final float textSize;
    public final long highlightColor;
    public final long backgroundColor;
    public final long shadowColor;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function2 onClick;
    public final kotlin.jvm.functions.Function1 onLongClick;
    public final int flags;
    public final int maxLines;
    public final int minLines;

    /**
     * The fields are final, so each instance always redraws the field with the exact values
     * captured here.
     */
    public LayoutActionHandler(androidx.compose.ui.Modifier modifierValue, String str2, String str3, long j2, float f2, long highlight, long background, long ll, boolean z, kotlin.jvm.functions.Function2 clickAction, kotlin.jvm.functions.Function1 longClickAction, int i, int i2, int i3) {
        this.modifier = modifierValue;
        this.text = str2;
        this.label = str3;
        this.color = j2;
        this.textSize = f2;
        this.highlightColor = highlight;
        this.backgroundColor = background;
        this.shadowColor = ll;
        this.enabled = z;
        this.onClick = clickAction;
        this.onLongClick = longClickAction;
        this.flags = i;
        this.maxLines = i2;
        this.minLines = i3;
    }

    @Override // xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The stored flags are ORed with 1 before updateChangedFlags, maxLines goes through
        // updateChangedFlags alone, and minLines is passed raw into the last parameter. For
        // example, flags 0 becomes 1 before conversion.
        ComposeComponentsKt.SearchInputField(this.modifier, this.text, this.label, this.color, this.textSize, this.highlightColor, this.backgroundColor, this.shadowColor, this.enabled, this.onClick, this.onLongClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.maxLines), this.minLines);
        return kotlin.Unit.INSTANCE;
    }
}
