package com.lorrovik.solnoro.ui.data.activity.export

// Members of ExportTextWatcher2 that nothing calls (modes 0 and 1 are built only by NoteBatchExportActivity and
// NoteExportActivity, which nothing starts); they stay out of the build.

import android.text.Editable

internal object ExportTextWatcher2Unused {
    fun afterTextChanged(s: Editable?) {
        when (mode) {
            0 -> handleChange1(s)
            1 -> handleEditable(s)
        }
    }

    private fun handleChange1(s: Editable?) {
        val activity = target as NoteBatchExportActivity
        activity.viewModel.noteBookName = s.toString().trim()
        // The error is cleared only once the trimmed name fits the counter limit, and it is never
        // set here.
        if (activity.viewModel.noteBookName.length <= layout.counterMaxLength) {
            layout.isErrorEnabled = false
        }
    }

    private fun handleEditable(s: Editable?) {
        val activity = target as NoteExportActivity
        activity.viewModel.excerptName = s.toString().trim()
        if (activity.viewModel.excerptName.length <= layout.counterMaxLength) {
            layout.isErrorEnabled = false
        }
    }
}
