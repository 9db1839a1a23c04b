/*
 * When shouldSyncAuthorIntro allows it, copies the author intro text into the edit field and
 * refreshes save state. It stores the edit box's height only when that height is non-zero, so an
 * unlaid-out box keeps the earlier value.
 */
package com.lorrovik.solnoro.ui.book.activity

import android.text.Editable

class AuthorIntroWatcher(val activity: EditOrAddBookActivity) :
    textwatcher.SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable) {
        if (activity.viewModel.shouldSyncAuthorIntro()) {
            activity.viewModel.editBookField.authorIntro =
                s.toString()

            // 记录当前作者简介输入框的高度
            if (activity.binding.authorIntroEdit.height != 0) {
                activity.viewModel.authorIntroHeight = activity.binding.authorIntroEdit.height
            }
            activity.updateSaveState()
        }
    }
}
