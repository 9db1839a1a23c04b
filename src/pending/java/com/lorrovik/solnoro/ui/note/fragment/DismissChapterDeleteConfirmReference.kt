/*
 * Closes the delete confirmation by clearing pendingDelete, except while a delete is running.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.solnoro.viewmodel.chapter.ChapterListViewModel

class DismissChapterDeleteConfirmReference(
    private val receiver: ChapterListViewModel,
) : () -> Unit {

    override fun invoke() {
        if (receiver.isDeleteWorking()) return
        receiver.pendingDelete.value = null
    }

}
