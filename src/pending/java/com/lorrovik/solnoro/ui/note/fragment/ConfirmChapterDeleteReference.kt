/*
 * Confirms the pending chapter delete. Nothing happens while a delete is running or when nothing
 * is pending. Otherwise confirmPendingDelete runs in the view model's scope.
 */
package com.lorrovik.solnoro.ui.note.fragment

import androidx.lifecycle.viewModelScope
import com.lorrovik.solnoro.viewmodel.chapter.ChapterListViewModel
import kotlinx.coroutines.launch

class ConfirmChapterDeleteReference(
    private val receiver: ChapterListViewModel,
) : () -> Unit {

    override fun invoke() {
        if (receiver.isDeleteWorking()) return
        // Read once, so the coroutine works on this snapshot even if pendingDelete changes later.
        val pendingDelete = receiver.pendingDelete.value ?: return
        receiver.viewModelScope.launch { receiver.confirmPendingDelete(pendingDelete) }
    }

}
