/*
 * After each edit of the watched field, saves its trimmed text as the config title; a non-blank
 * title clears the layout's error and can overwrite editText with a fixed address.
 */
package com.lorrovik.solnoro.ui.backup.activity

import android.text.Editable
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.core.common.listener.SimpleTextWatcher

class WebDavTitleWatcher(
        val activity: WebDavServerManagerActivity,
        val layout: TextInputLayout,
        val editText: TextInputEditText)
    : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable) {
        val viewModel = activity.viewModel
        viewModel.config.title = s.toString().trim()
        if (viewModel.config.title.isNotBlank()) {
            layout.isErrorEnabled = false
            // Prefill the WebDAV address of known providers
            val isJianguoyun = viewModel.config.title.contains("坚果云", false)
            if (isJianguoyun) {
                editText.text = Editable.Factory.getInstance().newEditable("https://dav.jianguoyun.com/dav/")
            }
            // Checked second and ignoring case, so "MyTeraCloud" matches and wins if both words
            // appear.
            if (viewModel.config.title.contains("teracloud", true)) {
                editText.text = Editable.Factory.getInstance().newEditable("https://uno.teracloud.jp/dav/")
            }
        }
    }

}
