package com.lorrovik.solnoro.ui.book.activity

import android.content.Context
import android.widget.Toast

/** Shows a page's message as a toast; no message shows nothing. */
fun Context.showMessage(message: String?) {
    if (message.isNullOrEmpty()) return
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
