/*
 * Shows a short toast of the current message's text; nothing happens when toastMessage is null.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import android.widget.Toast
import app.network2.AppUtils
import app.label.SqlUtil

suspend fun bookListToastCoroutine(fragment: DefaultBookListFragment) {
    // A detached fragment has no context, so the app context is used.
    fragment.viewModel.currentBookId.toastMessage?.also { dialogMessage ->
        android.widget.Toast.makeText(fragment.context ?: AppUtils.getAppContext(), dialogMessage.message, Toast.LENGTH_SHORT).show()
    }
}
