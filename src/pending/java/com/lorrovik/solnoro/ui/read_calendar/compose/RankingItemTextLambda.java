/*
 * Stores the twenty-seven arguments of ReadCalendarComposables.RankingItemText and makes that call
 * when invoked as a Function2 with a Composer. Fields are set once in the constructor. invoke
 * forwards them in constructor order, followed by the Composer and a flag word. The declaration
 * order of the fields differs from the call order and has no effect on it.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RankingItemTextLambda implements Function2 {
    public final boolean italic;
    public final float radiusX;
    public final String label;
    public final int gravity;
    public final float labelSize;
    public final boolean bold;
    public final long textColor;
    public final long backgroundColor;
    public final float paddingStart;
    public final float gapStart;
    public final float gapTop;
    public final float gapBottom;
    public final float cornerRadius;
    public final boolean clipped;
    public final int maxLines;
    public final Modifier modifier;
    public final float paddingTop;
    public final int alignment;
    public final long secondaryTextColor;
    public final androidx.compose.ui.graphics.Wwwwwwwwwwwwww_2 brush;
    public final float gapEnd;
    public final float lineSpacing;
    public final float strokeWidth;
    public final boolean enabled;
    public final float paddingEnd;
    public final float textSize;
    public final float labelSpacing;

    public RankingItemTextLambda(Modifier modifier, long backgroundColor, float cornerRadius, float paddingStart, float paddingTop, float paddingEnd, long textColor, float textSize, long secondaryTextColor, float lineSpacing, androidx.compose.ui.graphics.Wwwwwwwwwwwwww_2 brush, float gapStart, float gapTop, float gapEnd, float gapBottom, float strokeWidth, float radiusX, boolean enabled, int maxLines, int gravity, int alignment, boolean clipped, String label, float labelSize, float labelSpacing, boolean bold, boolean italic, int i) {
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.cornerRadius = cornerRadius;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.textColor = textColor;
        this.textSize = textSize;
        this.secondaryTextColor = secondaryTextColor;
        this.lineSpacing = lineSpacing;
        this.brush = brush;
        this.gapStart = gapStart;
        this.gapTop = gapTop;
        this.gapEnd = gapEnd;
        this.gapBottom = gapBottom;
        this.strokeWidth = strokeWidth;
        this.radiusX = radiusX;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.gravity = gravity;
        this.alignment = alignment;
        this.clipped = clipped;
        this.label = label;
        this.labelSize = labelSize;
        this.labelSpacing = labelSpacing;
        this.bold = bold;
        this.italic = italic;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // 生成当前组件的展示内容。
        Composer p0 = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flag word comes from the constant 1 rather than from any stored value. Every
        // invocation therefore passes the same changed flags, whatever the captured arguments are.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // Argument order is the only guard here. Fourteen of these values are floats, three are
        // longs, three are ints and four are booleans. Swapping two neighbours of the same type,
        // such as gapStart and gapTop, still compiles and silently hands each value to the other's
        // parameter.
        ReadCalendarComposables.RankingItemText(this.modifier, this.backgroundColor, this.cornerRadius, this.paddingStart, this.paddingTop, this.paddingEnd, this.textColor, this.textSize, this.secondaryTextColor, this.lineSpacing, this.brush, this.gapStart, this.gapTop, this.gapEnd, this.gapBottom, this.strokeWidth, this.radiusX, this.enabled, this.maxLines, this.gravity, this.alignment, this.clipped, this.label, this.labelSize, this.labelSpacing, this.bold, this.italic, p0, changedFlags);
        return Unit.INSTANCE;
    }
}
