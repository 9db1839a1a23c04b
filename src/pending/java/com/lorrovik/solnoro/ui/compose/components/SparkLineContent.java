/*
 * Holds the arguments of one BottomSheetContainer.drawSparkLine call, the point list and a start
 * and end time among them, and repeats the call with the Composer given to invoke.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SparkLineContent implements Function2 {
    public final Modifier modifier;
    public final ArrayList points;
    public final long startTime;
    public final long endTime;
    public final float strokeWidth;
    public final float cornerRadius;

    public SparkLineContent(Modifier modifier, ArrayList arrayList, long j, long j2, float f, float f2, int i) {
        this.modifier = modifier;
        this.points = arrayList;
        this.startTime = j;
        this.endTime = j2;
        this.strokeWidth = f;
        this.cornerRadius = f2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags argument is the fixed constant 3079 passed through updateChangedFlags,
        // whatever this object was built with.
        BottomSheetContainer.drawSparkLine(this.modifier, this.points, this.startTime, this.endTime, this.strokeWidth, this.cornerRadius, composer, RecomposeScopeImplKt.updateChangedFlags(3079));
        return Unit.INSTANCE;
    }
}
