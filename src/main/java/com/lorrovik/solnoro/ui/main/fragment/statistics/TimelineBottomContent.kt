package com.lorrovik.solnoro.ui.main.fragment.statistics

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView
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
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // A composable lambda is a (Composer, Int) -> Unit at run time, as ReadingComposeContent calls it.
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
