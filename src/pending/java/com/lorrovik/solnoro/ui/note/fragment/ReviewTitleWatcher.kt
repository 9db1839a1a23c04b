/*
 * After every edit, copies the trimmed title text into the review editor's view model, then has
 * the activity refresh its save state and then sync its state.
 */
package com.lorrovik.solnoro.ui.note.fragment

import android.text.Editable
import android.text.TextWatcher

class ReviewTitleWatcher(val activity: ReviewEditActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        s?.let {
            activity.viewModel.review.title = s.toString().trim()
            activity.updateSaveState()
            activity.syncState()
        }
    }
}
