/*
 * Keeps a name, a done count, start and end times in milliseconds and a changed word. On invoke
 * with a Composer it re-runs ErrorMessage.Label with them and returns Unit.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelLambda implements Function2 {
    public final int doneCount;
    public final long startTimeMillis;
    public final String name;
    public final long endTimeMillis;
    public final int changed;

    public LabelLambda(String name, int doneCount, int changed, long startTimeMillis, long endTimeMillis) {
        this.doneCount = doneCount;
        this.startTimeMillis = startTimeMillis;
        this.name = name;
        this.endTimeMillis = endTimeMillis;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Arguments are reordered from the constructor order (name, doneCount, changed, start,
        // end) into Label's order, and changed | 1 marks the rerun as forced.
        ErrorMessage.Label(this.doneCount, this.startTimeMillis, this.name, this.endTimeMillis, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
