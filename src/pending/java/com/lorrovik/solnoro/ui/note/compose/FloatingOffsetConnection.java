/*
 * Scroll callback that turns vertical scroll into a floating offset: it negates the available y
 * delta, lets resolveSwipeOffset derive a new offset and an optional expand toggle from the
 * current offset and expanded flag, reports any toggle, then stores the offset.
 */
package com.lorrovik.solnoro.ui.note.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Illlllllllllllllllllllll;
import androidx.compose.ui.input.nestedscroll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

public final class FloatingOffsetConnection implements Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public final MutableState expandedState;
    public final Illlllllllllllllllllllll offsetState;
    public final ContentExpandCallbacks onToggle;

    public FloatingOffsetConnection(
        MutableState expandedState,
        Illlllllllllllllllllllll offsetState,
        ContentExpandCallbacks onToggle
    ) {
        this.expandedState = expandedState;
        this.offsetState = offsetState;
        this.onToggle = onToggle;
    }

    @Override
    public long Illlllllllllllll(int source, long available, long consumed) {
        // The low 32 bits of the packed offset hold its y component
        float resolvedAvailable = -Float.intBitsToFloat((int) (available & 0xFFFFFFFF));
        SwipeOffsetResult next = CategoryMenuDialogKt.resolveSwipeOffset(
            resolvedAvailable,
            offsetState.getFloatValue(),
            (Boolean) expandedState.getValue()
        );
        Boolean toggle = next.toggle;
        // Null means the expanded state is unchanged; the callback runs before expandedState is
        // updated, so it still sees the old value there.
        if (toggle != null) {
            onToggle.onContentExpandChange.invoke(toggle);
            expandedState.setValue(toggle);
        }
        offsetState.setFloatValue(next.offset);
        // 0L packs 0f into both halves, so no scroll amount is handed back.
        return 0L;
    }
}
