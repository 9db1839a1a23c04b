/*
 * Toasts the current state's message, if there is one, falling back to the app context when the
 * fragment has none.
 */
package com.lorrovik.solnoro.ui.main.fragment.note

import app.label.SqlUtil
import app.network2.AppUtils

internal suspend fun StarredChaptersFragment.showMessageToast() {
    viewModel.starredChaptersViewModelState.state?.let { state ->
        android.widget.Toast.makeText(context ?: AppUtils.getAppContext(), state.message, 0).show()
    }
}
