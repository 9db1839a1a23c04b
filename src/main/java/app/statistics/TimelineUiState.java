/*
 * Groups UI state objects into one holder. Every field is final and is created with the holder, so
 * readers always see the same AiViewModel, ScrollCaptureState, UiStateHolder2 and snapshot-state
 * instances; only the values inside them change.
 */
package app.statistics;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.scrollcapture.ScrollCaptureState;

import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetHidden;
import com.lorrovik.solnoro.ui.compose.model.message;

import app.ai.AiViewModel;
import app.ai.UiStateHolder2;

public final class TimelineUiState extends message {

    public final AiViewModel sheetState = new AiViewModel();

    /** The AI tag sheet's state (Idle until a note is sent to be tagged), beside the explain sheet's. */
    public final AiViewModel aiTagViewModel = new AiViewModel();

    public final ScrollCaptureState listState = new ScrollCaptureState(1);

    public final UiStateHolder2 dateRangeHolder = new UiStateHolder2();

    /**
     * Starts at BottomSheetHidden. Under the structural equality policy, writing a value equal to
     * the current one counts as no change, so observers are not notified.
     */
    public final MutableState scrollState =
            androidx.compose.runtime.SnapshotStateKt.mutableStateOf(BottomSheetHidden.INSTANCE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public final MutableState visible =
            androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
}
