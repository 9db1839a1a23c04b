package com.lorrovik.solnoro.ui.data.activity.export

import android.app.Activity
import com.lorrovik.common.utils.SnackbarUtil

/** The export screens' short notices, shown as a snackbar over the screen's content. */
object SnackbarHelper {

    /** A failure the user should read: shown long. */
    fun showError(activity: Activity, message: String) {
        SnackbarUtil.showLong(activity.findViewById(android.R.id.content), message)
    }

    fun showMessage(activity: Activity, message: String) {
        SnackbarUtil.showShort(activity.findViewById(android.R.id.content), message)
    }
}
