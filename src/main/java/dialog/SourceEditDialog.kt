package dialog

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.lorrovik.common.model.vo.Bookshelf
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.ConfirmDialog

/**
 * Edits a book source's name (a new source when source is null). Confirm hands a copy with the
 * typed name to onConfirm; a blank name is not confirmed.
 */
@Composable
fun SourceEditDialog(
    onDismiss: () -> Unit,
    source: Bookshelf?,
    onConfirm: (Bookshelf) -> Unit,
    onCancel: () -> Unit,
) {
    var name by remember(source) { mutableStateOf(source?.name.orEmpty()) }
    ConfirmDialog(
        onDismissRequest = onDismiss,
        title = stringResource(R.string.source_edit_title),
        onConfirm = {
            if (name.isNotBlank()) {
                val edited = source?.copy() ?: Bookshelf()
                edited.name = name.trim()
                onConfirm(edited)
            }
        },
        onDismiss = onCancel,
    ) {
        OutlinedTextField(
            value = name,
            onValueChange = { name = it },
            singleLine = true,
            placeholder = { Text(stringResource(R.string.source_edit_hint)) },
        )
    }
}
