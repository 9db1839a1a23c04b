/*
 * Shows the view model's pending message as a short toast on the Compose view's context, and does
 * nothing when no message is set.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics

import androidx.compose.ui.platform.ComposeView
import toast.MessageToast

/**
 * 展示轻量提示。
 */
internal fun TimelineFragment.showComposeMessage(composeView: ComposeView) {
    // 1. 无消息时保持静默。
    val messageState = viewModel.messageState ?: return
    MessageToast.makeText(
        composeView.context,
        messageState.message,
        0
    ).show()
}
