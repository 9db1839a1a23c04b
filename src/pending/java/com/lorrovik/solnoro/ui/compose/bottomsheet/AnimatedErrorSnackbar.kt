/*
 * Shows the failure message of a chat in the error state as small, padded text in the theme's
 * error color.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorrovik.openai_sdk.ChatState
import app.theme4.ThemeHolder

// Content shown inside an AnimatedVisibility while the chat is in the error state
@Composable
private fun AnimatedErrorSnackbar(chatState: ChatState) {
    // Callers must pass an OnError state, because the unchecked cast throws for any other state; a
    // null message is appended as the text "null".
    Text(
        text = "💥出问题了，原因：" + (chatState as ChatState.OnError).throwable.message,
        modifier = Modifier.padding(12.dp),
        color = ThemeHolder.colorScheme.error,
        fontSize = 14.sp,
        lineHeight = 14.sp * 1.4f
    )
}
