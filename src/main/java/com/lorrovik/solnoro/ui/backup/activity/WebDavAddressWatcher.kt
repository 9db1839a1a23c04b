/*
 * Copies each edit of an input field into the view model's server address, trimmed of surrounding
 * whitespace.
 */
package com.lorrovik.solnoro.ui.backup.activity

import android.text.Editable
import com.google.android.material.textfield.TextInputLayout
import app.core.common.listener.SimpleTextWatcher

class WebDavAddressWatcher(val activity: WebDavServerManagerActivity, val layout: TextInputLayout) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable) {
        val viewModel = activity.viewModel
        viewModel.config.serverAddress = s.toString().trim()
        // Clears the error but never sets it; blank text keeps any error shown.
        if (viewModel.config.serverAddress.isNotBlank()) {
            layout.isErrorEnabled = false
        }
    }
}
