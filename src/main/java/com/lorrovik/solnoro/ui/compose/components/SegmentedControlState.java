/*
 * Keeps a segmented control's observable state in Compose snapshot holders: an int page index
 * starting at 1, a visibility flag starting true, and a mode starting at IdleState.INSTANCE. The
 * setters write straight into these holders, so composables that read them are scheduled to
 * recompose. minValue and maxValue are only stored here.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class SegmentedControlState {


    public final int minValue;
    public final int maxValue;
    public final MutableIntState pageIndexState;
    public final MutableState visibleState;
    public final MutableState modeState;

    public SegmentedControlState(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.pageIndexState = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(1);
        this.visibleState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(true, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.modeState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(IdleState.INSTANCE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    public final void setPageIndex(int value) {
        this.pageIndexState.setIntValue(value);
    }

    public final void setVisible(boolean value) {
        this.visibleState.setValue(value);
    }

    /**
     * Pages count from 1, so this returns true right after construction until setPageIndex writes
     * another value.
     */
    public final boolean isFirstPage() {
        return this.pageIndexState.getIntValue() == 1;
    }

    /**
     * Casts whatever modeState holds, so every value stored there must be a ComponentDefaults or
     * this throws ClassCastException.
     */
    public final ComponentDefaults getMode() {
        return (ComponentDefaults) this.modeState.getValue();
    }
}
