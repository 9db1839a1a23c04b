/*
 * Holds the state of a chapter bottom sheet: a Compose snapshot state with the remote sync UI
 * state, a plain visibility flag, and an event stream. Events go into eventFlow and are read
 * through events. setState and getState read and write the snapshot value.
 */
package com.lorrovik.solnoro.ui.chapter.compose.bottomsheet;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class ChapterBottomSheetViewModel extends ViewModel {

    /**
     * No replay and 64 buffer slots; once 64 events are waiting, SUSPEND makes the emitter wait
     * instead of dropping any.
     */
    public final MutableSharedFlow eventFlow = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.SUSPEND);
    /**
     * Structural equality means that setting a value equal to the current one is not seen as a
     * change.
     */
    public final MutableState<ChapterRemoteSyncSheetUiState> state = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new ChapterRemoteSyncSheetUiState(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public boolean visible;
    public final SharedFlow events = FlowKt.asSharedFlow(eventFlow);

    public final void setState(ChapterRemoteSyncSheetUiState chapterRemoteSyncSheetUiState) {
        this.state.setValue(chapterRemoteSyncSheetUiState);
    }

    public final ChapterRemoteSyncSheetUiState getState() {
        return (ChapterRemoteSyncSheetUiState) this.state.getValue();
    }

}
