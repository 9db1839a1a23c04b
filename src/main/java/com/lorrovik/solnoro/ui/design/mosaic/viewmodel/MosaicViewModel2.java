package com.lorrovik.solnoro.ui.design.mosaic.viewmodel;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class MosaicViewModel2 extends com.lorrovik.solnoro.ui.compose.model.message {
    /**
     * The state starts at MosaicLoading.INSTANCE, and the int state below starts at 0.
     */
    public final MutableState pivot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(MosaicLoading.INSTANCE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public final MutableIntState intState = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
}
