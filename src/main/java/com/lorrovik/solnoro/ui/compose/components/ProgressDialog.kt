package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.runtime.Composable

/** A dialog with a progress ring and text (e.g. "Merging 40%"), for a task the user waits on. */
@Composable
fun ProgressDialog(text: String, onDismissRequest: () -> Unit, cancelable: Boolean = true) {
    LoadingDialog(message = text, onDismissRequest = onDismissRequest, cancelable = cancelable)
}
