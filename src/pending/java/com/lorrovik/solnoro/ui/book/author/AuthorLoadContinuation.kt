/*
 * Passes the view model's dialog message text to showToast, and does nothing when no message is
 * set.
 */
package com.lorrovik.solnoro.ui.book.author

private fun AuthorManagementActivity.loadAuthorState() {
    viewModel.dialogMessage?.let { message ->
        showToast(message.message)
    }
}
