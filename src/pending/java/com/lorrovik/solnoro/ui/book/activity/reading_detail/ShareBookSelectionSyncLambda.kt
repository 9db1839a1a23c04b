/*
 * Copies the share selection into each month's expanded flag, collapsing every month when all are
 * selected and expanding them otherwise.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail

import kotlinx.coroutines.CoroutineScope

internal class ShareBookSelectionSyncLambda(
    private val activity: ShareBookReadingDetailActivity
) {

    suspend operator fun CoroutineScope.invoke() {

        activity.viewModel.uiState.months.forEach {
            // 根据是否全选同步各月份的展开状态
            it.isExpanded.value = !activity.viewModel.uiState.shareSelection.isAllSelected
        }
    }
}
