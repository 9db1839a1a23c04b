/*
 * Writes each emitted Boolean into the shared OverscrollFlag's state and returns Unit at once,
 * never suspending.
 */
package com.lorrovik.solnoro.ui.compose.overscroll;

import kotlin.Unit;

public final class OverscrollFlagCollector implements kotlinx.coroutines.flow.Wwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public final OverscrollFlag flag;

    public OverscrollFlagCollector(OverscrollFlag flag) {
        this.flag = flag;
    }

    @Override
    public final Object emit(Object o, oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 continuation) {
        Boolean b = (Boolean) o;
        // Unboxing here makes a null emission throw before the state is written.
        b.booleanValue();
        flag.flag.setValue(b);
        return Unit.INSTANCE;
    }
}
