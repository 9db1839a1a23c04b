/*
 * Writes the new group name locally, then updates groupName, shows success, clears loading and
 * posts changedPosition to book-list listeners; failures only toast.
 */
package com.lorrovik.solnoro.viewmodel.book

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.solnoro.R
import java.util.concurrent.CancellationException

suspend fun GroupBooksViewModel.renameGroupCoroutine(newGroupName: String) {
    try {
        // A non-numeric groupIdText makes toLong() throw here, which the catch below handles.
        groupRepository.localDataSource().updateName(
            id = groupIdText.toLong(),
            name = newGroupName,
            updatedDate = System.currentTimeMillis()
        )
        groupName.value = newGroupName
        showToast(getString(R.string.text_edit_success))
        setLoading(false)
        LiveEventBus.get<Any>("action_book_list_changed").post(changedPosition)
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        showToast("出错了：${e.message}")
    }
}
