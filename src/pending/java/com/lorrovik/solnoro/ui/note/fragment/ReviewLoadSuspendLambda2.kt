/*
 * Private suspending extension that reloads reviews with loadReviews(false) only if awaitBookData
 * returns false, then checks the current selection again.
 */
package com.lorrovik.solnoro.ui.note.fragment

// 复习加载协程，等待书籍数据，未就绪时加载复习数据，再恢复选择状态。
private suspend fun ReviewListFragment.loadReviewsAndShowAction() {
    val reviewViewModel = getReviewViewModel()
    val isBookLoadSuccess = reviewViewModel.sharedViewModel.awaitBookData(reviewViewModel)
    if (!isBookLoadSuccess) {
        reviewViewModel.loadReviews(false)
    }
    val isSelectionMode = reviewViewModel.isSelectionMode
    val selectedItem = when {
        !isSelectionMode -> null
        else -> {
            reviewViewModel.findSelectedItem()
            val matchedItem = reviewViewModel.selectedItem
            // If no item matches, selection mode, id and item are all cleared together, so the
            // state stays consistent and no dialog opens.
            if (matchedItem == null) {
                reviewViewModel.apply {
                    this.isSelectionMode = false
                    this.selectedId = null
                    this.selectedItem = null
                }
                null
            } else {
                matchedItem
            }
        }
    }
    selectedItem?.let(this::showReviewActionDialog)
}
