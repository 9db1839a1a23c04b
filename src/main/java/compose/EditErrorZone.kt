package compose

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity

/**
 * The book editor's error zone, the content of its [composeView]: the view model's pending dialog
 * (an error the editor reported) as an alert; closing it clears the dialog.
 */
@Composable
fun EditErrorZone(activity: EditOrAddBookActivity, composeView: ComposeView) {
    val dialog = activity.viewModel.dialog.value ?: return
    AlertDialog(
        onDismissRequest = { activity.viewModel.showDialog(null) },
        confirmButton = {
            TextButton(onClick = { activity.viewModel.showDialog(null) }) {
                Text(stringResource(R.string.action_got_it))
            }
        },
        title = { Text(dialog.title) },
        text = { Text(dialog.message) },
    )
}
