/*
 * Wraps one boolean snapshot state that starts false. Under structural equality, writing an equal
 * value leaves readers untouched.
 */
package com.lorrovik.solnoro.ui.compose.overscroll;

import androidx.compose.runtime.MutableState;

public final class OverscrollFlag {
    public final MutableState flag = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public final boolean getFlag() {
        return (Boolean) flag.getValue();
    }
}
