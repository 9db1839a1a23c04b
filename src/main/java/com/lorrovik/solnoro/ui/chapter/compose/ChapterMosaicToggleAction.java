/*
 * Maps a fixed index to a write on one shared boolean MutableState. invoke sets the state to true
 * or false for indices 0 through 28 and flips the current value for any other index. Each instance
 * is bound to one state and one index at construction, so many small callbacks can share a single
 * class, and every branch returns Unit.INSTANCE.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import androidx.compose.runtime.MutableState;
import com.lorrovik.solnoro.ui.design.mosaic.CoverMosaicEditorActivity;
import com.lorrovik.solnoro.ui.design.mosaic.CoverMosaicListActivity;
import com.lorrovik.solnoro.ui.main.activity.note.RelatedNoteListActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.ui.util2.TextViewUtils;

public final class ChapterMosaicToggleAction implements Function0 {
    /**
     * Written by every branch; only the default branch also reads it.
     */
    public final MutableState composeLifecycle;
    public final int index;

    /**
     * The index is fixed for the life of the object, and composeLifecycle is the state that every
     * branch writes.
     */
    public ChapterMosaicToggleAction(MutableState mutableState, int i) {
        this.index = i;
        this.composeLifecycle = mutableState;
    }

    /**
     * Indices that set true are 1, 2, 5, 6, 10, 12, 14, 17, 18, 20, 22, 26 and 28; every other
     * index from 0 through 28 sets false.
     */
    @Override
    public final Object invoke() {
        // One Unit instance is returned from every branch, and the value carries no information.
        Unit unit = Unit.INSTANCE;
        androidx.compose.runtime.MutableState state = this.composeLifecycle;
        switch (this.index) {
            case 0:
                state.setValue(Boolean.FALSE);
                return unit;
            case 1:
                state.setValue(Boolean.TRUE);
                return unit;
            case 2:
                state.setValue(Boolean.TRUE);
                return unit;
            case 3:
                state.setValue(Boolean.FALSE);
                return unit;
            case 4:
                state.setValue(Boolean.FALSE);
                return unit;
            case 5:
                state.setValue(Boolean.TRUE);
                return unit;
            case 6:
                state.setValue(Boolean.TRUE);
                return unit;
            case 7:
                state.setValue(Boolean.FALSE);
                return unit;
            case 8:
                state.setValue(Boolean.FALSE);
                return unit;
            case 9:
                state.setValue(Boolean.FALSE);
                return unit;
            case 10:
                state.setValue(Boolean.TRUE);
                return unit;
            case 11:
                state.setValue(Boolean.FALSE);
                return unit;
            case 12:
                state.setValue(Boolean.TRUE);
                return unit;
            case 13:
                state.setValue(Boolean.FALSE);
                return unit;
            case 14:
                state.setValue(Boolean.TRUE);
                return unit;
            case 15:
                state.setValue(Boolean.FALSE);
                return unit;
            case 16:
                state.setValue(Boolean.FALSE);
                return unit;
            case 17:
                state.setValue(Boolean.TRUE);
                return unit;
            case 18:
                state.setValue(Boolean.TRUE);
                return unit;
            case 19: {
                int defaultIndex = CoverMosaicEditorActivity.DEFAULT_INDEX;
                state.setValue(Boolean.FALSE);
                return unit;
            }
            case 20: {
                int defaultIndex = CoverMosaicEditorActivity.DEFAULT_INDEX;
                state.setValue(Boolean.TRUE);
                return unit;
            }
            case 21: {
                int defaultIndex = CoverMosaicEditorActivity.DEFAULT_INDEX;
                state.setValue(Boolean.FALSE);
                return unit;
            }
            case 22: {
                int defaultIndex = CoverMosaicEditorActivity.DEFAULT_INDEX;
                state.setValue(Boolean.TRUE);
                return unit;
            }
            case 23: {
                int defaultIndex = CoverMosaicEditorActivity.DEFAULT_INDEX;
                state.setValue(Boolean.FALSE);
                return unit;
            }
            case 24: {
                int defaultIndex = CoverMosaicEditorActivity.DEFAULT_INDEX;
                state.setValue(Boolean.FALSE);
                return unit;
            }
            case 25: {
                // Case 25 is the only branch with a second effect: after clearing the state it
                // passes the COVER_MOSAIC_USAGE_TIP key to TextViewUtils.addSearchHistory, so the
                // state is already false even if that call throws.
                int defaultPosition = CoverMosaicListActivity.defaultPosition;
                state.setValue(Boolean.FALSE);
                TextViewUtils.addSearchHistory("COVER_MOSAIC_USAGE_TIP");
                return unit;
            }
            case 26: {
                int defaultPosition = CoverMosaicListActivity.defaultPosition;
                state.setValue(Boolean.TRUE);
                return unit;
            }
            case 27:
                state.setValue(Boolean.FALSE);
                return unit;
            case 28:
                state.setValue(Boolean.TRUE);
                return unit;
            // Indices below 0 or above 28 land here. The stored value must be a non-null Boolean:
            // the cast fails on another type, and unboxing null throws NullPointerException.
            // Example: index 29 with the state true leaves it false, and a second invoke makes it
            // true again.
            default: {
                int initialIndex = RelatedNoteListActivity.initialIndex;
                // Toggles the current value.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return unit;
            }
        }
    }
}
