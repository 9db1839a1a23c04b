/*
 * Copies one text field into the view model's server being edited. Type 0 is the address, 1 the
 * account, and any other value the password. Address and account are trimmed. Once the stored
 * value is non-blank, the layout's error is turned off; this watcher never turns an error on.
 */
package app.backup.ui

import android.text.Editable
import app.text3.NullSafeTextWatcher
import com.google.android.material.textfield.TextInputLayout
import com.lorrovik.solnoro.ui.backup.activity.WebDavServerManagerActivity

class ServerFieldWatcher(private val activity: WebDavServerManagerActivity, private val layout: TextInputLayout, private val type: Int) : NullSafeTextWatcher() {
    override fun afterTextChanged(s: Editable) {
        when (type) {
            // server address field
            0 -> {
                activity.viewModel.server.serverAddress = s.toString().trim()
                if (activity.viewModel.server.serverAddress.isNotBlank()) {
                    // A blank value leaves any error already shown as it is.
                    layout.isErrorEnabled = false
                }
            }
            // account field
            1 -> {

                activity.viewModel.server.account = s.toString().trim()
                if (activity.viewModel.server.account.isNotBlank()) {
                    layout.isErrorEnabled = false
                }
            }
            else -> {
                // The password is stored as typed, so its leading and trailing spaces are kept.
                activity.viewModel.server.password = s.toString()
                // The blank check is on the untrimmed password, so a value like "   " is stored
                // but still counts as blank and leaves the error shown.
                if (activity.viewModel.server.password.isNotBlank()) {
                    layout.isErrorEnabled = false
                }
            }
        }
    }
}
