package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.viewmodel.book.BookSelectionState

/**
 * The book selection dialog of the WeRead sign-in screen, driven by [state] as BookSelectionState(1)
 * builds it: two Boolean states. It shows while the state's value (what setChecked writes) is true;
 * its one option, select all, is the state's checked flag. Confirm keeps the choice and closes it,
 * dismissing clears the choice and closes it.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun BookSelectionDialog(state: BookSelectionState) {
    val visible = state.valueState as MutableState<Boolean>
    if (!visible.value) return
    val checked = state.checked as MutableState<Boolean>
    AlertDialog(
        onDismissRequest = {
            checked.value = false
            visible.value = false
        },
        title = { Text(stringResource(R.string.hint_choose_book)) },
        text = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = checked.value, onCheckedChange = { checked.value = it })
                Text(stringResource(R.string.select_all))
            }
        },
        confirmButton = {
            TextButton(onClick = { visible.value = false }) { Text(stringResource(R.string.confirm)) }
        },
        dismissButton = {
            TextButton(onClick = {
                checked.value = false
                visible.value = false
            }) { Text(stringResource(R.string.cancel)) }
        },
    )
}
