/*
 * Plays a text-handle-move haptic tick on the view, only while the chat state is streaming content
 * and the device runs API 27 (O_MR1) or newer.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet

import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View
import com.lorrovik.openai_sdk.OnStreamContent
import com.lorrovik.openai_sdk.OpenAiSdkExtBase

class ChatHapticFeedback(private val chatState: OpenAiSdkExtBase, private val view: View) {
    fun perform() {
        if (chatState is OnStreamContent && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            view.performHapticFeedback(HapticFeedbackConstants.TEXT_HANDLE_MOVE)
        }
    }
}
