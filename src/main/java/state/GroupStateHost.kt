package state

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.lorrovik.solnoro.viewmodel.group.GroupUiState

/** Shows the group page's pending message once as a toast, then clears it. */
@Composable
fun GroupStateHost(state: GroupUiState) {
    val context = LocalContext.current
    val message = state.dialogMessage
    LaunchedEffect(message) {
        if (!message.isNullOrEmpty()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            state.setDialogMessage(null)
        }
    }
}
