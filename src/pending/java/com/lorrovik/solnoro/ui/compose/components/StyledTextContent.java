/*
 * Captures all arguments of one BottomSheetContainer.drawStyledText call, including a nullable
 * maxLines and an onClick Function0, and repeats the call with the Composer handed to invoke.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.lorrovik.solnoro.ui.compose.components.ContentColors.ContentColorRole;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StyledTextContent implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final long startTime;
    public final long endTime;
    public final androidx.compose.ui.graphics.Kkkk color;
    public final long background;
    public final ContentColorRole textStyle;
    public final float fontSize;
    public final float lineHeight;
    public final boolean bold;
    public final boolean italic;
    /**
     * An Integer rather than int, so null is stored and passed on as is.
     */
    public final Integer maxLines;
    public final Function0 onClick;
    public final int paddingStart;
    public final int paddingTop;
    /**
     * paddingStart, paddingTop and paddingEnd are used by invoke only as the three trailing
     * integer arguments of drawStyledText, not as padding.
     */
    public final int paddingEnd;

    public StyledTextContent(Modifier modifier, String str, long j, long j2, androidx.compose.ui.graphics.Kkkk color, long j3, ContentColorRole contentColorRole, float f, float f2, boolean z, boolean z2, Integer num, Function0 provider, int i, int i2, int i3) {
        this.modifier = modifier;
        this.title = str;
        this.startTime = j;
        this.endTime = j2;
        this.color = color;
        this.background = j3;
        this.textStyle = contentColorRole;
        this.fontSize = f;
        this.lineHeight = f2;
        this.bold = z;
        this.italic = z2;
        this.maxLines = num;
        this.onClick = provider;
        this.paddingStart = i;
        this.paddingTop = i2;
        this.paddingEnd = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // paddingStart gets its lowest bit set before updateChangedFlags, so 8 becomes 9;
        // paddingTop goes through updateChangedFlags as is, and paddingEnd is passed raw.
        BottomSheetContainer.drawStyledText(this.modifier, this.title, this.startTime, this.endTime, this.color, this.background, this.textStyle, this.fontSize, this.lineHeight, this.bold, this.italic, this.maxLines, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.paddingStart | 1), RecomposeScopeImplKt.updateChangedFlags(this.paddingTop), this.paddingEnd);
        return Unit.INSTANCE;
    }
}
