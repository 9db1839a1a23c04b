/*
 * A restart callback for one event segment. It stores the eleven arguments of an EventSegmentItem
 * call and, when invoked with a Composer, makes that call again with them and a fixed flags value.
 * The stored references are kept as given, not copied, so changes to the objects they point to
 * show up on the next invoke.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.calendar2.ReadCalendarEventSegment;
import kotlin.Unit;
import app.settings.EditMode;
import app.function.Function2;
import app.function.Provider;

public final class ReadCalendarLabelLambda implements Function2 {

    public final ReadCalendarEventSegment segment;

    public final float cellSize;

    public final boolean showToday;

    public final boolean showLabels;

    public final ReadCalendarMonthVisualColors colors;

    public final ReadCalendarExportMode exportMode;

    public final EditMode editMode;

    public final String title;

    public final int columnCount;

    public final Provider onClick;

    public final Modifier modifier;

    public ReadCalendarLabelLambda(ReadCalendarEventSegment segment, float cellSize, boolean showToday, boolean showLabels, ReadCalendarMonthVisualColors colors, ReadCalendarExportMode exportMode, EditMode editMode, String title, int columnCount, Provider onClick, Modifier modifier, int changed) {
        this.segment = segment;
        this.cellSize = cellSize;
        this.showToday = showToday;
        this.showLabels = showLabels;
        this.colors = colors;
        this.exportMode = exportMode;
        this.editMode = editMode;
        this.title = title;
        this.columnCount = columnCount;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a Number, or the casts throw
        // ClassCastException; the number's value is discarded.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags come from a constant, so each replay passes the same value regardless of the
        // original call's flags.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9);
        // modifier is passed after onClick and before the composer, matching EventSegmentItem's
        // parameter order.
        ReadCalendarComposableKt.EventSegmentItem(this.segment, this.cellSize, this.showToday, this.showLabels, this.colors, this.exportMode, this.editMode, this.title, this.columnCount, this.onClick, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
