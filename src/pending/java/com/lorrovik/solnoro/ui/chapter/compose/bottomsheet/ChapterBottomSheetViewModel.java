package com.lorrovik.solnoro.ui.chapter.compose.bottomsheet;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.Kkkkkkk_2;
import kotlinx.coroutines.flow.Kkkkkkkkkkkkkk_2;

public final class ChapterBottomSheetViewModel extends ViewModel {

    /**
     * Collectors read through events, which wraps this same flow.
     */
    public final Kkkkkkk_2 eventFlow = kotlinx.coroutines.flow.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(64, 5, null);
    /**
     * The sheet's UI state, created with default values so getState has a value before the first
     * setState call.
     */
    public final MutableState state = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new ChapterRemoteSyncSheetUiState(null, null, null, 63), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public boolean visible;
    public final Kkkkkkkkkkkkkk_2 events = new Kkkkkkkkkkkkkk_2(eventFlow);

    public final void setState(ChapterRemoteSyncSheetUiState chapterRemoteSyncSheetUiState) {
        this.state.setValue(chapterRemoteSyncSheetUiState);
    }

    /**
     * The raw value is cast, so anything written to state must be a ChapterRemoteSyncSheetUiState
     * or this throws ClassCastException.
     */
    public final ChapterRemoteSyncSheetUiState getState() {
        return (ChapterRemoteSyncSheetUiState) this.state.getValue();
    }

}
