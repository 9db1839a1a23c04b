/*
 * A nested-scroll hook that turns vertical scroll deltas into a panel offset and an expanded flag,
 * both held in Compose state. Each call hands the negated y delta, the current offset and the
 * current flag to CategoryMenuDialogKt.resolveScroll. The new offset is always stored, while a
 * flag change is applied only when resolveScroll reports one.
 */
package com.lorrovik.solnoro.ui.note.compose;

public final class SwipeFlingConnection implements androidx.compose.ui.input.nestedscroll.NestedScrollConnection {
    public final androidx.compose.runtime.MutableState<Boolean> expandedState;
    public final androidx.compose.runtime.MutableFloatState offsetState;
    public final ReviewListActions onSettled;

    public SwipeFlingConnection(final androidx.compose.runtime.MutableState<Boolean> expandedState, final androidx.compose.runtime.MutableFloatState offsetState, final ReviewListActions onSettled) {
        this.expandedState = expandedState;
        this.offsetState = offsetState;
        this.onSettled = onSettled;
    }

    @Override
    public long Illlllllllllllll(final int source, final long delta, final long extra) {
        // inverted y component of the packed offset
        final float dy = -Float.intBitsToFloat((int) (delta & 0xFFFFFFFFL));
        final androidx.compose.runtime.MutableState<Boolean> expandedState = this.expandedState;
        final Object value = expandedState.getValue();
        final androidx.compose.runtime.MutableFloatState offsetState = this.offsetState;
        // The cast unboxes the state value, so expandedState must hold a non-null Boolean or this
        // throws NullPointerException.
        final ScrollResult result = CategoryMenuDialogKt.resolveScroll(dy, offsetState.getFloatValue(), (boolean) value);
        final float offset = result.offset;
        final Boolean expanded = result.expanded;
        if (expanded != null) {
            // The callback runs before expandedState is updated, so it still sees the previous
            // flag in that state.
            this.onSettled.onExpandedChange.invoke(expanded);
            expandedState.setValue(expanded);
            offsetState.setFloatValue(offset);
            // Returning 0L reports that no scroll was consumed, so the whole delta still reaches
            // the scrolling child.
            return 0L;
        }
        offsetState.setFloatValue(offset);
        return 0L;
    }
}
