package app.statistics;

import androidx.compose.runtime.Illllllllllllllllllll_2;
import androidx.compose.ui.scrollcapture.Wwwwwwwwwwwwwwwwwwwww_2;

import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetHidden;
import com.lorrovik.solnoro.ui.compose.model.message;

import app.ai.AiViewModel;
import app.ai.UiStateHolder2;

/**
 * State holders for the timeline UI. Initializers run for every new instance.
 */
public final class TimelineUiState extends message {

    public final AiViewModel sheetState = new AiViewModel();

    public final Wwwwwwwwwwwwwwwwwwwww_2 listState = new Wwwwwwwwwwwwwwwwwwwww_2(1);

    public final UiStateHolder2 dateRangeHolder = new UiStateHolder2();

    /**
     * Initial value is BottomSheetHidden.INSTANCE.
     */
    public final Illllllllllllllllllll_2 scrollState =
            androidx.compose.runtime.Wwwwwwwwwwwwwww_2.Wwwwww(BottomSheetHidden.INSTANCE);

    /**
     * Initial value is false.
     */
    public final Illllllllllllllllllll_2 visible =
            androidx.compose.runtime.Wwwwwwwwwwwwwww_2.Wwwwww(Boolean.FALSE);
}
