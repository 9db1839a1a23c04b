package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.solnoro.ui.compose.model.DialogMessage

/**
 * Shows a pending toast message once and then clears it in the view model.
 */
private fun ReviewListFragment.toastMessageSuspendLambda(toastMessage: DialogMessage?) {
  // A null message means nothing is pending, so no toast is shown.
  if (toastMessage != null) {
    showToast(toastMessage.message)
    // Set to null only after the toast is shown.
    getReviewViewModel().errorMessage.value = null
  }
}
