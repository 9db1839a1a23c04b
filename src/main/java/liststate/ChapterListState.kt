package liststate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.ui.compose.model.DialogMessage
import com.lorrovik.solnoro.ui.compose.model.message
import screen.ScreenState
import screen.ScreenStateHost

/**
 * The chapter list's one-shot state: a page's message state ([ScreenState]) and the chapters picked for the
 * pending action (the delete dialog's).
 */
class ChapterListState(messages: message) : ScreenState(messages) {
    /** The chapters the pending delete acts on. */
    val selection = mutableStateListOf<Chapter>()

    /** The message waiting to be shown; null when there is none or it was consumed. */
    fun currentRequest(): DialogMessage? = currentModel()
}

/** Shows the list's current message once, as a toast. */
@Composable
fun ListStateEffect(state: ChapterListState) = ScreenStateHost(state)
