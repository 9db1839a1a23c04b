package com.lorrovik.solnoro.helper

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.lorrovik.solnoro.R

/**
 * Asks before an action that cannot be undone (a delete): [title] and [message], a confirm button in
 * the warning colour that runs [onConfirm], and a cancel button that runs [onCancel].
 */
fun Context.showRiskyDialog(
    title: String,
    message: String,
    onConfirm: (MaterialDialog) -> Unit,
    onCancel: (MaterialDialog) -> Unit,
) {
    MaterialDialog(this).show {
        title(text = title)
        message(text = message)
        positiveButton(R.string.delete, click = onConfirm)
        negativeButton(R.string.cancel, click = onCancel)
        getActionButton(WhichButton.POSITIVE).updateTextColor(getColor(R.color.red_e86))
    }
}
