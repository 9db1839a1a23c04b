/*
 * Holds two long values and a list for a ReadCalendarComposables.ValueList call. invoke makes that
 * call with the given Composer and a flag word built from the constant 1.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.List;

public final class ValueListLambda implements Function2 {
    public final long colorA;
    public final List values;
    public final long colorB;

    public ValueListLambda(long colorA, List values, long colorB, int i) {
        this.colorA = colorA;
        this.values = values;
        this.colorB = colorB;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // 生成当前组件的展示内容。
        Composer p0 = (Composer) obj;
        ((Integer) obj2).intValue();
        // The int second argument has been unboxed and discarded by this point, so a null there
        // throws before ValueList runs.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ReadCalendarComposables.ValueList(this.colorA, this.values, this.colorB, p0, changedFlags);
        return Unit.INSTANCE;
    }
}
