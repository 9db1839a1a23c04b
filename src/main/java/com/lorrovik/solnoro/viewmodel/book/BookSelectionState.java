/*
 * Pairs two Compose state holders whose contents depend on the constructor argument. With 1, both
 * hold a false Boolean. With 2, checked holds DefaultModelState.INSTANCE and valueState is an
 * empty SnapshotStateList. Any other value makes checked hold BookBottomSheetState.INSTANCE, with
 * a false Boolean in valueState.
 */
package com.lorrovik.solnoro.viewmodel.book;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.lorrovik.solnoro.ui.compose.bottomsheet.BookBottomSheetState;
import com.lorrovik.solnoro.ui.compose.model.ComposeUiModel;
import com.lorrovik.solnoro.ui.compose.model.DefaultModelState;

public final class BookSelectionState extends ComposeUiModel {
    public final MutableState checked;
    /**
     * Typed Object because it is a MutableState in two branches and a SnapshotStateList in the
     * other.
     */
    public final Object valueState;

    public BookSelectionState(int i) {
        super();
        switch (i) {
            case 1:
                this.checked = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                this.valueState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                break;
            case 2:
                this.valueState = new SnapshotStateList<>();
                this.checked = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(DefaultModelState.INSTANCE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                break;
            default:
                this.checked = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(BookBottomSheetState.INSTANCE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                this.valueState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                break;
        }
    }

    /**
     * Writes valueState, not checked, and the boolean is boxed into it. Call this only on
     * instances not built with 2, since only then is valueState a MutableState.
     */
    public void setChecked(boolean z) {
        ((MutableState) this.valueState).setValue(z);
    }
}
