/*
 * Shows a pending message as a toast, then clears the message state so the toast is not shown
 * again.
 */
package com.lorrovik.solnoro.ui.data.activity

import com.lorrovik.solnoro.ui.compose.model.DialogMessage

internal fun ApiImportActivity.showToastMessage(toastMessage: DialogMessage?)
{
	toastMessage?.let {
		showToast(it.message)
		viewModel.messageState.setState(null)
	}
}
