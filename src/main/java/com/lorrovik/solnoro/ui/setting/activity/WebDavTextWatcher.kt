/*
 * Checks and passes on text typed into the WebDAV settings fields, with caseIndex choosing the
 * behavior. Case 0 hands each edit to a String callback and, once the text is non-blank, clears
 * the layout error and runs a no-argument callback. Any other case stores the trimmed text as the
 * active server's title and may prefill the account field with a server URL. target and inputView
 * are untyped, so they must suit the chosen case or the cast fails.
 */
package com.lorrovik.solnoro.ui.setting.activity

import android.text.Editable
import app.text3.NullSafeTextWatcher
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lorrovik.solnoro.ui.backup.activity.WebDavServerManagerActivity

class WebDavTextWatcher(
    private val target: Any?,
    private val layout: TextInputLayout,
    private val inputView: Any?,
    private val caseIndex: Int
) : NullSafeTextWatcher() {
    override fun afterTextChanged(s: Editable) {
        when (caseIndex) {
            0 -> {
                val value = s.toString()
                (target as Function1<String, Unit>)(value)
                // Blank input leaves any error showing; only non-blank text clears it and fires
                // the callback.
                if (value.isNotBlank()) {
                    layout.isErrorEnabled = false
                    (inputView as Function0<Unit>).invoke()
                }
            }

            else -> {
                val etAccount = inputView as TextInputEditText
                val activity = target as WebDavServerManagerActivity
                val viewModel = activity.viewModel
                // Trimmed so that text of only spaces counts as blank in the check below.
                viewModel.activeServerEntity.title = s.toString().trim()
                if (viewModel.activeServerEntity.title.isNotBlank()) {
                    layout.isErrorEnabled = false
                    // Both keyword checks run in turn, so a title that matches both ends with the
                    // second URL in the account field. This runs on every title edit, so while a
                    // keyword stays in the title, the next keystroke replaces any manual change to
                    // the account field.
                    if (viewModel.activeServerEntity.title.contains("坚果云")) {
                        etAccount.text =
                            Editable.Factory.getInstance().newEditable("https://dav.jianguoyun.com/dav/")
                    }
                    // Matched ignoring case, unlike the check above.
                    if (viewModel.activeServerEntity.title.contains("teracloud", true)) {
                        etAccount.text =
                            Editable.Factory.getInstance().newEditable("https://uno.teracloud.jp/dav/")
                    }
                }
            }
        }
    }
}
