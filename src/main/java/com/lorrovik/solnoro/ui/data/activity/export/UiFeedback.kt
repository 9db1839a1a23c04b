package com.lorrovik.solnoro.ui.data.activity.export

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog

/** The export screens' prompts: a message with a confirm button and, when given, a cancel button. */
object UiFeedback {

    /**
     * Shows [message] (under [title] when there is one); confirm runs [onConfirm] and closes the
     * prompt. Cancel ([cancelText]) closes it only when [dismissOnCancel] is set.
     */
    fun showPrompt(
        context: Context,
        title: String?,
        message: String,
        confirmText: String,
        cancelText: String? = null,
        dismissOnCancel: Boolean = false,
        onConfirm: () -> Unit
    ): MaterialDialog = MaterialDialog(context).show {
        if (title != null) title(text = title)
        message(text = message)
        noAutoDismiss()
        positiveButton(text = confirmText) {
            it.dismiss()
            onConfirm()
        }
        if (cancelText != null) {
            negativeButton(text = cancelText) {
                if (dismissOnCancel) it.dismiss()
            }
        }
    }
}
