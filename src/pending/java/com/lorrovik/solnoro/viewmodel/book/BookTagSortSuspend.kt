/*
 * Reads the shown tag list and saves its tag order through the repository, reporting any exception
 * as a message.
 */
package com.lorrovik.solnoro.viewmodel.book

/**
 * 书籍标签排序。
 */
suspend fun sortBookTags(viewModel: TagBookListViewModel) {
    try {
        val state = viewModel.message.bookResultState.value as? TagListState
        if (state != null) {
            // Tags named 未设置标签 are skipped; the remaining ids are passed in their list order.
            val groups = state.tags.filter { it.name != "未设置标签" }
            viewModel.tagRepositoryState.value.updateBatchTagSourceOrder(
                groups.map { it.id },
            )
        }
    } catch (e: Exception) {
        viewModel.message.show("标签排序失败：${e.message ?: "未知错误"}")
    }
}
