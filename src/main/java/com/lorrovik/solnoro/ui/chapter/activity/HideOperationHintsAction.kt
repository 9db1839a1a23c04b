/*
 * Callback that hides operation hints; invoke throws if the receiver is not a ChapterViewModel.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel

class HideOperationHintsAction(private val receiver: Any?) : () -> Unit {

    override fun invoke() {
        (receiver as ChapterViewModel).hideOperationHints()
    }
}
