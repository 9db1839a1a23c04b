/*
 * Stores the arguments of one BottomSheetContainer.drawCalendarMonth call and repeats that call
 * with the Composer handed to invoke; the stored references are final and never reassigned.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.lorrovik.solnoro.ui.compose.components.ColorSchemes.ColorSchemeSpec;
import java.time.YearMonth;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CalendarMonthContent implements Function2 {
    public final YearMonth month;
    public final List entries;
    public final ColorSchemeSpec style;
    /**
     * Kept as Object, but the constructor only ever assigns a Map, so the cast back to Map in
     * invoke holds.
     */
    public final Object countsByDay;
    public final long timeOffset;
    public final long bucketSize;
    public final long anchorTime;
    public final float scale;
    public final float offset;
    public final float radius;

    public CalendarMonthContent(YearMonth yearMonth, List list, ColorSchemeSpec colorSchemeSpec, Map map, long j, long j2, long j3, float f, float f2, float f3, int i) {
        this.month = yearMonth;
        this.entries = list;
        this.style = colorSchemeSpec;
        this.countsByDay = map;
        this.timeOffset = j;
        this.bucketSize = j2;
        this.anchorTime = j3;
        this.scale = f;
        this.offset = f2;
        this.radius = f3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed-flags argument is always updateChangedFlags(1), independent of how this
        // object was built or of the integer passed to invoke.
        BottomSheetContainer.drawCalendarMonth(this.month, this.entries, this.style, (Map) this.countsByDay, this.timeOffset, this.bucketSize, this.anchorTime, this.scale, this.offset, this.radius, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
