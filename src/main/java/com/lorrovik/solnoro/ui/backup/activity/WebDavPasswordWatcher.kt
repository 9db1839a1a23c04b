package com.lorrovik.solnoro.ui.backup.activity

import android.text.Editable
import com.google.android.material.textfield.TextInputLayout
import app.core.common.listener.SimpleTextWatcher

class WebDavPasswordWatcher(val activity: WebDavServerManagerActivity, val layout: TextInputLayout) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable) {
        val viewModel = activity.viewModel
        // The text is stored as typed, even when blank; this watcher only clears the error and never
        // sets it.
        viewModel.config.password = s.toString()
        if (viewModel.config.password.isNotBlank()) {
            layout.isErrorEnabled = false
        }
    }
}
