/*
 * Shows a non-null dialog message as a short toast on the batch import activity; null shows
 * nothing.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.weread

import com.lorrovik.solnoro.ui.compose.model.DialogMessage

internal suspend fun weReadBatchImportToast(toastMessage: DialogMessage?, activity: WeReadBatchImportActivity) {
    if (toastMessage != null) {
        android.widget.Toast.makeText(activity, toastMessage.message, 0).show()
    }
}
