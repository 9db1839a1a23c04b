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
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // Leading and trailing whitespace is trimmed, so it is never stored. Tags above 4 set
        // isExcerptSelectAll.
        val value = s.toString().trim()
        when (tag) {
            0 -> owner.viewModel.titleFormat = value
            1 -> owner.viewModel.headerFormat = value
            2 -> owner.viewModel.excerptFormat = value
            3 -> owner.viewModel.ideaFormat = value
            4 -> owner.viewModel.dividerText = value
            else -> owner.viewModel.isExcerptSelectAll = value
        }
    }
}
