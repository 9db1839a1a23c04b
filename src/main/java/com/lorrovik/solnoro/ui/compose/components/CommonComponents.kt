package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorrovik.solnoro.ui.compose.theme.appColors

/** A thin full-width line between items. */
@Composable
fun CommonDivider(modifier: Modifier = Modifier) {
    HorizontalDivider(modifier = modifier, thickness = 0.5.dp, color = appColors().divider)
}

/** A compact text button. */
@Composable
fun SmallButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    TextButton(onClick = onClick, modifier = modifier) {
        Text(text = text, color = appColors().primary, fontSize = 13.sp)
    }
}

/** A dialog with a title, a message, the positive button and the negative slot. */
@Composable
fun CommonAlertDialog(
    onDismissRequest: () -> Unit,
    title: String,
    message: String,
    onPositiveButtonClick: () -> Unit,
    positiveButtonText: String,
    positiveButtonColor: Color = Color.Unspecified,
    onNegativeButtonClick: () -> Unit = onDismissRequest,
    negativeButton: @Composable () -> Unit = {},
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(title) },
        text = { Text(message) },
        confirmButton = {
            TextButton(onClick = onPositiveButtonClick) { Text(positiveButtonText, color = positiveButtonColor) }
        },
        dismissButton = { TextButton(onClick = onNegativeButtonClick, modifier = Modifier.padding(0.dp)) { negativeButton() } },
    )
}
