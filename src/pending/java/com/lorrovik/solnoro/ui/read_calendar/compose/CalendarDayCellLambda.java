/*
 * Holds the ten arguments of a CalendarDayCell call plus a changed mask, and replays them into
 * ReadCalendarComposables.CalendarDayCell whenever invoke is called with a Composer. The arguments
 * are cell data, cell state, colors, a line count, a record, a label, two sizes, a layout and a
 * palette.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import model.DayCellData;
import model.DayCellState;
import record.DayRecord;

public final class CalendarDayCellLambda implements Function2 {
    public final DayCellData $viewData;
    public final DayCellState $viewModel;
    public final ReadCalendarShareTemplateColors $toneColors;
    public final int $maxLines;
    public final DayRecord $record;
    public final String $label;
    public final float $cellWidth;
    public final DayCellLayout $layout;
    public final DayCellPalette $palette;
    public final float $cellHeight;
    /**
     * Changed mask captured from the original call; invoke ORs in 1 before passing it through
     * updateChangedFlags.
     */
    public final int $$changed;

    public CalendarDayCellLambda(DayCellData dayCellData, DayCellState dayCellState, ReadCalendarShareTemplateColors templateColors, int i, DayRecord dayRecord, String str, float f, DayCellLayout dayCellLayout, DayCellPalette dayCellPalette, float f2, int i2) {
        this.$viewData = dayCellData;
        this.$viewModel = dayCellState;
        this.$toneColors = templateColors;
        this.$maxLines = i;
        this.$record = dayRecord;
        this.$label = str;
        this.$cellWidth = f;
        this.$layout = dayCellLayout;
        this.$palette = dayCellPalette;
        this.$cellHeight = f2;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Because the low bit is forced on, a captured mask of 0 becomes updateChangedFlags(1) and
        // a mask of 6 becomes updateChangedFlags(7); the second invoke argument plays no part.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ReadCalendarComposables.CalendarDayCell(this.$viewData, this.$viewModel, this.$toneColors, this.$maxLines, this.$record, this.$label, this.$cellWidth, this.$layout, this.$palette, this.$cellHeight, composer, i);
        return Unit.INSTANCE;
    }
}
