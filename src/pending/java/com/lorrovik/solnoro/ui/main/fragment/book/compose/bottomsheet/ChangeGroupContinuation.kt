/*
 * Moves the books named by the current `MoveBooks` action into a picked group inside a coroutine.
 * Loading is switched on around the repository reorder call. After the reorder it posts an
 * "action_group_changed" event, then calls `onSuccess`; any exception's message goes to `onError`.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.data.repository.GroupPickerItem
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

fun GroupPickerState.changeGroup(
    targetGroup: GroupPickerItem,
    onSuccess: () -> Unit,
    onError: (String) -> Unit,
) {
    scope.launch {
        try {
            setLoading(true)
            // If the action is not `MoveBooks`, this cast throws, and the catch reports it through
            // `onError`.
            val moveBooks = action as MoveBooks
            repository.reorderBooks(
                oldPositionGroupId = moveBooks.currentGroupId,
                newPositionGroupId = targetGroup.id,
                bookIds = moveBooks.bookIds,
            ).await()
            LiveEventBus.get<Any>("action_group_changed").post("")
            onSuccess()
        } catch (e: Exception) {
            onError(e.message.errorMessage())
        } finally {
            // Runs after success and failure alike, so loading is always switched off.
            setLoading(false)
        }
    }
}
