/*
 * Nested-scroll handler that treats the vertical part of a scroll delta as a drag on a shared
 * offset. It negates the Y delta and passes it to resolveSwipeOffset together with the current
 * offset and expanded flag. It then writes the returned offset back and, when the result carries a
 * settled expanded value, reports it to onSettled and stores it in expandedState.
 */
package com.lorrovik.solnoro.ui.note.compose;

public final class DraggableNestedScroll implements androidx.compose.ui.input.nestedscroll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public final androidx.compose.runtime.MutableState expandedState;
    public final androidx.compose.runtime.Illlllllllllllllllllllll offsetState;
    public final NotesListActions onSettled;

    public DraggableNestedScroll(androidx.compose.runtime.MutableState expandedState, androidx.compose.runtime.Illlllllllllllllllllllll offsetState, NotesListActions onSettled) {
        this.expandedState = expandedState;
        this.offsetState = offsetState;
        this.onSettled = onSettled;
    }

    @Override
    public final long Illlllllllllllll(int i2, long j2, long j3) {
        // The low 32 bits of j2 hold the float bits of the Y delta, which is negated before use.
        float intBitsToFloat = -Float.intBitsToFloat((int) (j2 & 4294967295L));
        androidx.compose.runtime.MutableState state = this.expandedState;
        SwipeOffsetResult result = CategoryMenuDialogKt.resolveSwipeOffset(intBitsToFloat, this.offsetState.getFloatValue(), ((Boolean) state.getValue()).booleanValue());
        float floatValue = result.offset;
        Boolean bool = (Boolean) result.expanded;
        // A non-null expanded result is passed to the callback before the state and offset are
        // updated; a null result only updates the offset, and both branches return 0.
        if (bool != null) {
            this.onSettled.onExpandedChange.invoke(bool);
            state.setValue(bool);
            this.offsetState.setFloatValue(floatValue);
            return 0;
        }
        this.offsetState.setFloatValue(floatValue);
        return 0;
    }
}
