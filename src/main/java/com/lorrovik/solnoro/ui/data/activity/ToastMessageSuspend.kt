package com.lorrovik.solnoro.ui.data.activity

import android.widget.Toast
import com.lorrovik.App

/** Shows a screen's message as a toast (from its LaunchedEffect); an empty message shows nothing. */
suspend fun ToastMessageSuspend(message: String) {
    if (message.isNotBlank()) {
        Toast.makeText(App.context, message, Toast.LENGTH_SHORT).show()
    }
}
