@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lorrovik.solnoro.helper.book

import android.os.SystemClock
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton

/**
 * Makes the dialog's action buttons ignore a click that comes within half a second of the last one, so a double tap
 * runs a button's action once.
 */
fun MaterialDialog.debounceButton(): MaterialDialog {
    var lastClickTime = 0L
    for (which in WhichButton.values()) {
        getActionButton(which).setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClickTime >= 500L) {
                lastClickTime = now
                onActionButtonClicked(which)
            }
        }
    }
    return this
}
