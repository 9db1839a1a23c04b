package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/** Whether a screen's loading dialog is up, kept across recompositions; it starts hidden. */
@Composable
fun rememberLoadingDialogState(): MutableState<Boolean> = remember { mutableStateOf(false) }

/**
 * The loading dialog while [state] is true, with [message] beside the ring (none when null); back or an outside tap
 * hides it.
 */
@Composable
fun LoadingDialog(state: MutableState<Boolean>, message: String?) {
    if (state.value) {
        LoadingDialog(message = message ?: "", onDismissRequest = { state.value = false })
    }
}
