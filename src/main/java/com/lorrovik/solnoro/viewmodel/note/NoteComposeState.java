/*
 * Compose snapshot state for a note list: an item list, two boolean flags and a long, each held in
 * state that Compose tracks, so writes trigger recomposition.
 */
package com.lorrovik.solnoro.viewmodel.note;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.lorrovik.solnoro.ui.compose.model.ComposeUiModel;

import java.util.ArrayList;

public final class NoteComposeState extends ComposeUiModel {
    /**
     * With structural equality, writing a list equal to the current one does not count as a
     * change.
     */
    public final MutableState itemsState = SnapshotStateKt.mutableStateOf(new ArrayList(), SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState loadingState;
    public final MutableState refreshingState;
    public final MutableLongState lastUpdateState;

    public NoteComposeState() {
        Boolean bool = Boolean.FALSE;
        this.loadingState = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.refreshingState = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        // Starts at -1, and the long-specific state holder avoids boxing on each read and write.
        this.lastUpdateState = androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf(-1L);
    }
}
