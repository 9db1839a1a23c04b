package com.lorrovik.solnoro.ui.main.fragment.statistics

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.material3.rememberModalBottomSheetState
import com.lorrovik.solnoro.ui.main.container.NoteContainerAction
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineBottomSheet
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineFilterCategoryOption
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import com.lorrovik.solnoro.ui.note.fragment.NoteAiAssistantPanel

/**
 * The content of the timeline's bottom compose view (kind 9, the one kind its page builds): the
 * AI answers the page's note menu asks for, the explanation (uiState.sheetState) and the tags
 * (uiState.aiTagViewModel), each drawn as the note viewer draws its AI answer; nothing while both
 * are idle. The page's own actions reset them (TimelineInitAction 6 and 8).
 */
class TimelineBottomContent(
    private val kind: Int,
    private val fragment: TimelineFragment,
    private val composeView: ComposeView,
) : Function2<Composer, Int, Unit> {

    private val content: @Composable () -> Unit = {
        AppTheme {
            Column {
                NoteAiAssistantPanel(fragment.viewModelState.sheetState)
                NoteAiAssistantPanel(fragment.viewModelState.aiTagViewModel)
            }
            // The header's category (TimelineFragmentLambda 2) opens the category sheet; a choice is
            // stored and the timeline loads again (NoteContainerAction 1).
            if (fragment.viewModelState.visible.value == true) {
                TimelineBottomSheet(
                    sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
                    categoryOptions = fragment.lazyHelperZero.value as List<TimelineFilterCategoryOption>,
                    selectedCategory = fragment.viewModel.selectedPeriod.intValue,
                    selectedTimingInsightFilter = fragment.viewModel.timelineFilter.value,
                    onDismissRequest = { fragment.viewModelState.visible.value = false },
                    onCategorySelected = { category, filter ->
                        fragment.viewModelState.visible.value = false
                        NoteContainerAction(fragment, category, filter, 1).invoke()
                    },
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // A composable lambda is a (Composer, Int) -> Unit at run time, as ReadingComposeContent calls it.
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
