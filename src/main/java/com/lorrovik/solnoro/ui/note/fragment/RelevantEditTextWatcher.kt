/*
 * Mirrors one editor field into the activity's view model as the user types, picking title,
 * content or url by index, then refreshes the category and schedules a draft sync.
 */
package com.lorrovik.solnoro.ui.note.fragment

import formatter.ContentFormatter
import app.text3.NullSafeTextWatcher

class RelevantEditTextWatcher(
    val activity: RelevantEditActivity,
    val index: Int
) : NullSafeTextWatcher() {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        when (index) {
            0 -> {
                activity.viewModel.editCategoryContent.title = s.toString().trim()
                activity.updateCategory()
                activity.scheduleDraftSync()
            }

            1 -> {
                // Content ignores s and re-reads the whole editor text through ContentFormatter;
                // any index other than 0 or 1 updates the url.
                activity.viewModel.editCategoryContent.content =
                    ContentFormatter.toContentText(activity.binding.editor.text)
                activity.updateCategory()
                activity.scheduleDraftSync()
            }

            else -> {
                activity.viewModel.editCategoryContent.url = s.toString().trim()
                activity.updateCategory()
                activity.scheduleDraftSync()
            }
        }
    }
}
