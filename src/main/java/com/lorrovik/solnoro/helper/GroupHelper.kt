package com.lorrovik.solnoro.helper

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

/** The group sheet's loading indicator: start() shows a progress dialog, release() takes it away. */
class GroupHelper(private val context: Context) {
    private var dialog: Dialog? = null

    fun start() {
        if (dialog == null) {
            dialog = Dialog(context).apply {
                setContentView(ProgressBar(context))
                setCancelable(false)
                show()
            }
        }
    }

    fun release() {
        dialog?.dismiss()
        dialog = null
    }
}
