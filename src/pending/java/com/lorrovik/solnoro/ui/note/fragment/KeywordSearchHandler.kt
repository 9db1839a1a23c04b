package com.lorrovik.solnoro.ui.note.fragment

/**
 * Keyword callback of the notes page: mode 0 cancels the running job,
 * any other mode stores the keyword in the view model.
 */
class KeywordSearchHandler(val fragment: NotesFragment, val mode: Int) : (String) -> Unit {

    override fun invoke(keyword: String) {
        // Mode 0 ignores the keyword and does not store it.
        when (mode) {
            0 -> fragment.viewModel.job?.cancel()
            else -> fragment.viewModel.keyword = keyword
        }
    }
}
