package screen

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import com.lorrovik.solnoro.ui.compose.model.DialogMessage
import com.lorrovik.solnoro.ui.compose.model.message

/**
 * A page's messages as its screen shows them: the message its view model posted last ([messages]),
 * until the page has consumed it.
 */
open class ScreenState(private val messages: message) {
    private var consumed by mutableStateOf<DialogMessage?>(null)

    /** The message waiting to be shown; null when there is none or it was consumed. */
    fun currentModel(): DialogMessage? = messages.getState()?.takeIf { it !== consumed }

    /** The page has shown [model]; it is not shown again (a newer message still is). */
    fun consume(model: DialogMessage?) {
        if (model != null) consumed = model
    }
}

/** Shows the page's current message once, as a toast. */
@Composable
fun ScreenStateHost(state: ScreenState) {
    val context = LocalContext.current
    val model = state.currentModel()
    LaunchedEffect(model) {
        if (model != null) {
            Toast.makeText(context, model.message, Toast.LENGTH_SHORT).show()
            state.consume(model)
        }
    }
}
