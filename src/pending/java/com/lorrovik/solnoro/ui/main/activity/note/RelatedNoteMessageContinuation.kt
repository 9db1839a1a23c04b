/*
 * Passes the view model's dialog message text to AppUtils.showToast.
 */
package com.lorrovik.solnoro.ui.main.activity.note

import com.lorrovik.common.utils.AppUtils

private suspend fun RelatedNoteListActivity.showRelatedNoteDialogMessage() {
    // When dialogMessage is null, nothing is shown.
    viewModel.dialogMessage?.let { message ->
        AppUtils.showToast(this, message.message)
    }
}
