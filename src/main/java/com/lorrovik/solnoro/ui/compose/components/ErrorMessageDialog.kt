package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.theme.appColors

/** An error's message in a dialog with one confirm button; the button and a dismissal both call onDismiss. */
@Composable
fun ErrorMessageDialog(message: String, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text(stringResource(R.string.common_text_confirm), color = appColors().primary)
            }
        },
        text = { Text(message, color = appColors().textPrimary) },
        containerColor = appColors().surface,
    )
}
