package com.lorrovik.solnoro.ui.book.activity

import android.app.AlertDialog
import android.content.Context

/** Shows a page's message in a plain dialog with an OK button. */
fun Context.showDialogMessage(message: String) {
    AlertDialog.Builder(this)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}
