/*
 * Renames the checked presses through the repository. On success it clears the edit inputs,
 * reloads the list, shows a success message and sends the book-changed notices. A failure at
 * either stage shows an error message.
 */
package com.lorrovik.solnoro.viewmodel.press

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.jeremyliao.liveeventbus.LiveEventBus
import coordinator.DataStateCoordinator

suspend fun PressViewModel.updatePressCoroutine(
    checkedPressNames: SnapshotStateList<String>, newPressName: String
) {
    try {
        pressBookRepository.renamePress(checkedPressNames, newPressName)
    } catch (throwable: Exception) {
        pressManagement.show("修改失败：${throwable.message ?: "未知错误"}")
        // Returning here skips the clearing and the reload, so the checked names and the typed
        // name stay for a retry.
        return
    }

    try {
        pressManagement.checkedPressNames.clear()
        pressManagement.pressNameOptions.clear()
        pressManagement.pressNameInput = ""

        reloadPressList()
        pressManagement.show("书籍出版社修改成功")

        // Notify the registered listener, if any, that book data changed
        DataStateCoordinator.forceRefresh?.invoke()
        LiveEventBus.get<String>("action_book_info_changed").post("")
    } catch (throwable: Exception) {
        pressManagement.show("修改失败：${throwable.message ?: "未知错误"}")
    }
}
