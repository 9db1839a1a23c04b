/*
 * Holds every argument of one BottomSheetContainer.drawCalendarDay call so the call can be
 * repeated later against whatever Composer invoke receives; the constructor only stores values,
 * and each invoke re-issues the same call with them.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.lorrovik.common.model.vo.ExportFlags;
import com.lorrovik.solnoro.ui.compose.components.ColorSchemes.ColorSchemeSpec;
import java.time.LocalDate;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CalendarDayContent implements Function2 {
    public final Modifier modifier;
    public final boolean selected;
    public final LocalDate date;
    public final ExportFlags exportFlags;
    public final ColorSchemeSpec style;
    /**
     * Typed as Object although the constructor only accepts a Map; invoke casts it back to Map,
     * and a null passes that cast unchanged.
     */
    public final Object countsByDay;
    public final long timeOffset;
    public final long bucketSize;
    public final long anchorTime;
    public final float scale;
    public final float offset;
    public final float radius;
    /**
     * rows, columns and flags are not layout data here: invoke passes them only as the three
     * trailing integer arguments of the draw call.
     */
    public final int rows;
    public final int columns;
    public final int flags;

    public CalendarDayContent(Modifier modifier, boolean z, LocalDate localDate, ExportFlags exportFlags, ColorSchemeSpec colorSchemeSpec, Map map, long j, long j2, long j3, float f, float f2, float f3, int i, int i2, int i3) {
        this.modifier = modifier;
        this.selected = z;
        this.date = localDate;
        this.exportFlags = exportFlags;
        this.style = colorSchemeSpec;
        this.countsByDay = map;
        this.timeOffset = j;
        this.bucketSize = j2;
        this.anchorTime = j3;
        this.scale = f;
        this.offset = f2;
        this.radius = f3;
        this.rows = i;
        this.columns = i2;
        this.flags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // rows gets its lowest bit set before updateChangedFlags, so 6 becomes 7 while 7 stays 7;
        // columns goes through updateChangedFlags unchanged, and flags is passed raw.
        BottomSheetContainer.drawCalendarDay(this.modifier, this.selected, this.date, this.exportFlags, this.style, (Map) this.countsByDay, this.timeOffset, this.bucketSize, this.anchorTime, this.scale, this.offset, this.radius, composer, RecomposeScopeImplKt.updateChangedFlags(this.rows | 1), RecomposeScopeImplKt.updateChangedFlags(this.columns), this.flags);
        return Unit.INSTANCE;
    }
}
