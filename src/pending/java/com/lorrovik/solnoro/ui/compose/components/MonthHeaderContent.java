/*
 * Keeps the arguments of one BottomSheetContainer.drawMonthHeader call and repeats it with the
 * Composer passed to invoke.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MonthHeaderContent implements Function2 {
    public final Modifier modifier;
    public final List labels;
    public final long anchorTime;
    /**
     * Stored as Object, but the constructor only ever assigns a Map, so the Map cast in invoke
     * holds; a null passes the cast too.
     */
    public final Object countsByDay;
    public final long timeOffset;
    public final long bucketSize;
    public final long rangeEnd;
    public final float scale;
    public final float offset;
    public final float radius;

    public MonthHeaderContent(Modifier modifier, List list, long j, Map map, long j2, long j3, long j4, float f, float f2, float f3, int i) {
        this.modifier = modifier;
        this.labels = list;
        this.anchorTime = j;
        this.countsByDay = map;
        this.timeOffset = j2;
        this.bucketSize = j3;
        this.rangeEnd = j4;
        this.scale = f;
        this.offset = f2;
        this.radius = f3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Changed flags are always updateChangedFlags(1); anchorTime goes third, after labels, and
        // rangeEnd follows bucketSize, matching the constructor order.
        BottomSheetContainer.drawMonthHeader(this.modifier, this.labels, this.anchorTime, (Map) this.countsByDay, this.timeOffset, this.bucketSize, this.rangeEnd, this.scale, this.offset, this.radius, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
