/*
 * Merges the checked author names into the target name through the view model's repository, then
 * resets and reloads the author screen state, shows a result message and broadcasts a book-info
 * change.
 */
package com.lorrovik.solnoro.viewmodel.author

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * @param viewModel 作者管理 ViewModel
 * @param checkedAuthorNames 选中用于合并的作者名称列表（快照状态列表）
 * @param mergedAuthorName 合并后的目标作者名称
 */
class MergeAuthorsCoroutine(
    private val viewModel: AuthorManagementViewModel,
    private val checkedAuthorNames: SnapshotStateList<String>,
    private val mergedAuthorName: String
) {
    suspend fun merge() {
        try {
            val repository = viewModel.repositoryState.value
            repository.mergeAuthors(checkedAuthorNames, mergedAuthorName)
            // Clearing happens only after mergeAuthors returns, so a failed merge leaves the list,
            // the selection and the typed name untouched.
            viewModel.uiState.authorList.clear()
            viewModel.uiState.selectedAuthors.clear()
            viewModel.uiState.mergedName.value = ""
            viewModel.loadAuthors()

            viewModel.messageHelper.showMessage("合并成功")

            // This is posted only on success, with an empty payload.
            LiveEventBus.get<Any>("action_book_info_changed").post("")
        } catch (e: Exception) {
            // A null exception message falls back to the generic unknown-error text.
            viewModel.messageHelper.showMessage("合并失败：${e.message ?: "未知错误"}")
        }
    }
}
