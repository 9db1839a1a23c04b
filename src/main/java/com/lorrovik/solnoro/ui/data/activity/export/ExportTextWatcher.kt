package com.lorrovik.solnoro.ui.data.activity.export

import android.text.Editable
import android.text.TextWatcher

/**
 * Writes edited text into the view model field chosen by tag. Only afterTextChanged does any work.
 */
class ExportTextWatcher(
    val owner: NoteExportActivity,
    val tag: Int,
) : TextWatcher {
    /** The key input's layout, when the watcher serves the API key dialog. */
    var keyLayout: com.google.android.material.textfield.TextInputLayout? = null

    /** Watches the API key dialog's input: the key goes to the model, the layout's error clears. */
    constructor(owner: NoteExportActivity, layout: com.google.android.material.textfield.TextInputLayout, tag: Int) :
        this(owner, tag) {
        keyLayout = layout
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // Leading and trailing whitespace is trimmed, so it is never stored. Tags above 4 set
        // isExcerptSelectAll.
        val value = s.toString().trim()
        keyLayout?.let { layout ->
            owner.viewModel.apiKey = value
            if (value.length <= layout.counterMaxLength) layout.isErrorEnabled = false
            return
        }
        when (tag) {
            0 -> owner.viewModel.titleFormat = value
            1 -> owner.viewModel.headerFormat = value
            2 -> owner.viewModel.excerptFormat = value
            3 -> owner.viewModel.ideaFormat = value
            4 -> owner.viewModel.dividerText = value
            else -> owner.viewModel.isExcerptSelectAll = value.toBoolean()
        }
    }
}
