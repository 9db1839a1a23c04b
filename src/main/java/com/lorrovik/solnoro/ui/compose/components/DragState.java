/*
 * Holds a drag's two pieces of Compose snapshot state. hoverState starts at a PackedOffset of 0L
 * and offsetState starts as null. Both use structural equality, so writing a value equal to the
 * current one does not notify readers.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.MutableState;
import geometry.PackedOffset;

public final class DragState {
    public final MutableState hoverState;
    public final MutableState offsetState;

    public DragState() {
        this.hoverState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new PackedOffset(0L), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.offsetState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
