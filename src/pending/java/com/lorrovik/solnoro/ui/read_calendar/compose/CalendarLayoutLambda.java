/*
 * Replays a BorderedShapeDrawer.DrawBorderedShape call with the Composer passed to invoke. The
 * constructor stores four paddings, the cell and row spacing, the corner radius, the border and
 * cover widths, the cover and stroke modes, a stroke width and a cell size, and invoke hands them
 * back unchanged. The Integer argument is only unboxed and is not used.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CalendarLayoutLambda implements kotlin.jvm.functions.Function2 {
    public final float startPadding;
    public final float topPadding;
    public final float strokeWidth;
    public final int changed;
    public final int changed1;
    /**
     * Fields are declared in a different order from the constructor parameters. The constructor
     * assigns by name, f3 to endPadding and f4 to bottomPadding, so the declaration order has no
     * effect.
     */
    public final float endPadding;
    public final float bottomPadding;
    public final float cellSpacing;
    public final float rowSpacing;
    public final float cornerRadius;
    public final float borderWidth;
    public final float coverWidth;
    public final CoverRenderMode coverRenderMode;
    public final ReadCalendarStrokeMode strokeMode;
    public final CellSize cellSize;

    public CalendarLayoutLambda(float f, float f2, float f3, float f4, float f5, float f6, float f7, float f8, float f9, CoverRenderMode coverRenderMode, ReadCalendarStrokeMode readCalendarStrokeMode, float f10, CellSize cellSize, int i, int i2) {
        this.startPadding = f;
        this.topPadding = f2;
        this.endPadding = f3;
        this.bottomPadding = f4;
        this.cellSpacing = f5;
        this.rowSpacing = f6;
        this.cornerRadius = f7;
        this.borderWidth = f8;
        this.coverWidth = f9;
        this.coverRenderMode = coverRenderMode;
        this.strokeMode = readCalendarStrokeMode;
        this.strokeWidth = f10;
        this.cellSize = cellSize;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is ORed only into the first flag word; changed1 is adapted without it.
        int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int i3 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // Ten float arguments sit side by side here, so their order must track the callee's
        // parameters; a swap would compile and silently pass the wrong values.
        BorderedShapeDrawer.DrawBorderedShape(this.startPadding, this.topPadding, this.endPadding, this.bottomPadding, this.cellSpacing, this.rowSpacing, this.cornerRadius, this.borderWidth, this.coverWidth, this.coverRenderMode, this.strokeMode, this.strokeWidth, this.cellSize, composer, i2, i3);
        return kotlin.Unit.INSTANCE;
    }
}
