package com.lorrovik.solnoro.helper

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.solnoro.R

/** A confirm dialog: the positive button runs [onPositiveAction], the neutral (cancel) one [onNeutralAction]. */
fun showConfirmDialog(
    context: Context?,
    title: String,
    content: String,
    onPositiveAction: (MaterialDialog) -> Unit,
    onNeutralAction: (MaterialDialog) -> Unit
) {
    if (context == null) return
    MaterialDialog(context).show {
        title(text = title)
        message(text = content)
        positiveButton(text = context.getString(R.string.action_confirm), click = onPositiveAction)
        neutralButton(text = context.getString(R.string.label_cancel), click = onNeutralAction)
    }
}
