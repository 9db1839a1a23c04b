package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.runtime.Composable
import error.MessageException

/** The loading dialog over a screen with its text (a state holds a text, or an error whose message is shown); closing it calls onDismiss. */
@Composable
fun ProgressHUD(message: Any?, onDismiss: () -> Unit) {
    LoadingDialog(if (message is MessageException) message.message else message?.toString().orEmpty(), onDismiss)
}
