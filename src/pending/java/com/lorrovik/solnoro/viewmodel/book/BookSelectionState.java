package com.lorrovik.solnoro.viewmodel.book;

import androidx.compose.runtime.Illllllllllllllllllll_2;
import androidx.compose.runtime.Wwwwwwwwwwwwwww_2;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.lorrovik.solnoro.ui.compose.bottomsheet.BookBottomSheetState;
import com.lorrovik.solnoro.ui.compose.model.ComposeUiModel;
import com.lorrovik.solnoro.ui.compose.model.DefaultModelState;

public final class BookSelectionState extends ComposeUiModel {
    public final Illllllllllllllllllll_2 checked;
    public final Object valueState;

    /**
     * i fixes the type of valueState: a Boolean state for 1 and the default, a SnapshotStateList
     * for 2.
     */
    public BookSelectionState(int i) {
        super();
        switch (i) {
            case 1:
                this.checked = Wwwwwwwwwwwwwww_2.Wwwwww(Boolean.FALSE);
                this.valueState = Wwwwwwwwwwwwwww_2.Wwwwww(Boolean.FALSE);
                break;
            case 2:
                this.valueState = new SnapshotStateList<>();
                this.checked = Wwwwwwwwwwwwwww_2.Wwwwww(DefaultModelState.INSTANCE);
                break;
            default:
                this.checked = Wwwwwwwwwwwwwww_2.Wwwwww(BookBottomSheetState.INSTANCE);
                this.valueState = Wwwwwwwwwwwwwww_2.Wwwwww(Boolean.FALSE);
                break;
        }
    }

    /**
     * Writes valueState, not checked; only valid when the instance was built with an argument
     * other than 2.
     */
    public void setChecked(boolean z) {
        ((Illllllllllllllllllll_2) this.valueState).setValue(z);
    }
}
