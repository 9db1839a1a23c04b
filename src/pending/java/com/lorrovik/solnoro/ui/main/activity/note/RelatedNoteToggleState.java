/*
 * Performs one of three actions on a shared MutableState, chosen by the fixed index: 0 flips a
 * Boolean state, 1 sets it to false, and any other index reads a PackedLong state.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

import androidx.compose.runtime.MutableState;
import core.BookNameFormatter;
import kotlin.jvm.functions.Function0;
import values.PackedLong;

public final class RelatedNoteToggleState implements Function0 {
    public final int index;
    public final MutableState state;

    public RelatedNoteToggleState(MutableState state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                int stable = RelatedNoteListActivity.STABLE;
                // The value must be a non-null Boolean, or the cast or unboxing throws; for
                // example, true becomes false.
                this.state.setValue(!(Boolean) this.state.getValue());
                return BookNameFormatter.INSTANCE;
            case 1:
                this.state.setValue(false);
                return BookNameFormatter.INSTANCE;
            default:
                // Returns a new wrapper holding the state's current value.
                long value = ((PackedLong) this.state.getValue()).packedValue;
                return new PackedLong(value);
        }
    }
}
