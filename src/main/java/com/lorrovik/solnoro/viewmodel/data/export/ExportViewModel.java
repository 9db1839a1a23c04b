/*
 * Holds Compose state for an export screen: an export flag, a title and a loading flag. Each is a
 * snapshot MutableState that recomposes its readers when it changes.
 */
package com.lorrovik.solnoro.viewmodel.data.export;

import androidx.compose.runtime.MutableState;

import com.lorrovik.solnoro.ui.compose.model.message;

public final class ExportViewModel extends message {

    /**
     * Structural equality means that writing a value equal to the current one triggers no
     * recomposition.
     */
    public final MutableState exportFlag = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public final MutableState titleState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public final MutableState loadingState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public final void setExportEnabled(boolean enabled) {
        // Boxes enabled into loadingState.
        loadingState.setValue(enabled);
    }

}
