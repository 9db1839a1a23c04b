package liststate

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.ui.compose.model.DialogMessage
import com.lorrovik.solnoro.ui.compose.model.message

/**
 * The chapter list's one-shot state: the message its view model posted last ([messages]) until the page
 * has consumed it, and the chapters picked for the pending action (the delete dialog's).
 */
class ChapterListState(private val messages: message) {
    private var consumed by mutableStateOf<DialogMessage?>(null)

    /** The chapters the pending delete acts on. */
    val selection = mutableStateListOf<Chapter>()

    /** The message waiting to be shown; null when there is none or it was consumed. */
    fun currentRequest(): DialogMessage? = messages.getState()?.takeIf { it !== consumed }

    /** The page has shown [request]; it is not shown again (a newer message still is). */
    fun consume(request: DialogMessage?) {
        if (request != null) consumed = request
    }
}

/** Shows the list's current message once, as a toast. */
@Composable
fun ListStateEffect(state: ChapterListState) {
    val context = LocalContext.current
    val request = state.currentRequest()
    LaunchedEffect(request) {
        if (request != null) {
            Toast.makeText(context, request.message, Toast.LENGTH_SHORT).show()
        }
    }
}
