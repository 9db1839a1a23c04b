/*
 * Mirrors an input field into the view model's account after every edit, storing the text trimmed.
 */
package com.lorrovik.solnoro.ui.backup.activity

import android.text.Editable
import com.google.android.material.textfield.TextInputLayout
import app.core.common.listener.SimpleTextWatcher

class WebDavAccountWatcher(val activity: WebDavServerManagerActivity, val layout: TextInputLayout) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable) {
        val viewModel = activity.viewModel
        viewModel.config.account = s.toString().trim()
        // Only clears the error; blank or whitespace-only input leaves it unchanged.
        if (viewModel.config.account.isNotBlank()) {
            layout.isErrorEnabled = false
        }
    }
}
