/*
 * Writes an incoming value into a MutableIntState, with $r8$classId choosing how: case 0 unpacks
 * the low half of a long field, any other id unboxes an Integer; both return Unit.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline;

public final class TimelineIntStateUpdater implements kotlin.jvm.functions.Function1 {
    public final int $r8$classId;
    public final androidx.compose.runtime.MutableIntState state;

    public TimelineIntStateUpdater(androidx.compose.runtime.MutableIntState state, int i) {
        this.$r8$classId = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                // Keep the low 32 bits of the packed value
                this.state.setIntValue((int) (((O00.Wwwwwwwwwwwwwwwwwwwwwww) obj).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww & 4294967295L));
                return kotlin.Unit.INSTANCE;
            default:
                // A null or non-Integer argument fails here, with ClassCastException on the cast
                // or NullPointerException on unboxing.
                this.state.setIntValue((Integer) obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
