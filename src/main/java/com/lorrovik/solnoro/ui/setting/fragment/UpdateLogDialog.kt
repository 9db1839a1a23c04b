package com.lorrovik.solnoro.ui.setting.fragment

import androidx.fragment.app.FragmentActivity

/** The version log shown after an update: the version sheet ([createVersionSheet]); [onDismiss] runs once it closes. */
object UpdateLogDialog {
    @JvmStatic
    fun show(activity: FragmentActivity, onDismiss: () -> Unit) {
        activity.createVersionSheet(onDismiss)
    }
}
