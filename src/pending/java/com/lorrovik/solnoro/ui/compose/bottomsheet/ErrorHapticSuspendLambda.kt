/*
 * Plays a text-handle haptic tick while the chat is streaming, on API 27 or higher.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet

import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View
import com.lorrovik.openai_sdk.ChatState

suspend fun ErrorHapticSuspendLambda(
    chatState: ChatState,
    view: View
) {
    // TEXT_HANDLE_MOVE is only available from API 27
    if (chatState is ChatState.OnStreaming
        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1
    ) {
        // Any other state, or an older device, gives no feedback.
        view.performHapticFeedback(HapticFeedbackConstants.TEXT_HANDLE_MOVE)
    }
}
