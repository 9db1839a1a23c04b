package com.lorrovik.solnoro.viewmodel.data

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.lorrovik.solnoro.ui.compose.model.DialogTitledMessage

/**
 * The WeRead batch import's dialogs: a message set here is shown on the screen that is attached,
 * and cleared when that dialog closes.
 */
class ImportDialogHost {
    val message: MutableState<DialogTitledMessage?> = mutableStateOf(null)

    /** Shows each message on [activity] for as long as the caller's coroutine runs. */
    suspend fun attach(activity: Activity) {
        snapshotFlow { message.value }.collect { shown ->
            if (shown != null && !activity.isFinishing) {
                MaterialDialog(activity).show {
                    title(text = shown.title)
                    message(text = shown.message)
                    positiveButton(android.R.string.ok)
                    onDismiss { message.value = null }
                }
            }
        }
    }
}
