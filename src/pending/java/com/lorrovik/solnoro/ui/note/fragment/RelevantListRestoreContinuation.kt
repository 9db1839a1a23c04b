/*
 * Restores this fragment's view model from its saved-state holder, but only when the isSaved flag
 * is set. It clears the flag, copies bookId and what, restores both dialog flags, the categories,
 * the menu items and pendingRefreshOnVisible, and rebuilds the expand-state map.
 */
package com.lorrovik.solnoro.ui.note.fragment

import androidx.lifecycle.SavedStateHandle

/**
 * 从 SavedStateHandle 恢复列表状态
 */
internal fun RelevantListFragment.restoreRelevantList() {
    lateinit var savedStateHandle: SavedStateHandle
    lateinit var originSavedStateHandle: SavedStateHandle
    val rootBinding = this@restoreRelevantList
    savedStateHandle = rootBinding.viewModel.savedStateHolder.value
    val recycleBin = rootBinding
    originSavedStateHandle = recycleBin.viewModel.savedStateHolder.value
    // The flag is reset on originSavedStateHandle before anything is restored, so a repeated call
    // finds it false unless it is set again.
    if (savedStateHandle.get("isSaved") ?: false){
        originSavedStateHandle["isSaved"] = false
        // A zero or absent value keeps the current bookId: for example, a stored 42 replaces it
        // but a stored 0 does not.
        if (originSavedStateHandle.get<Long>("bookId") ?: 0L != 0L)
            recycleBin.viewModel.bookId = originSavedStateHandle["bookId"] ?: 0L
        if (originSavedStateHandle.get<Int>("what") ?: 0 != 0)
            recycleBin.viewModel.what = originSavedStateHandle["what"] ?: 0
        // There is no default here, so a missing key sets delCategoryContentId to null.
        recycleBin.viewModel.delCategoryContentId = savedStateHandle["delCategoryContentId"]
        val expandStateMap = recycleBin.viewModel.contentExpandStateMap
        val categories = recycleBin.viewModel.categories

        recycleBin.viewModel.isShowDelCategoryContentDialog.value = (savedStateHandle["isShowDelCategoryContentDialog"] ?: false)
        recycleBin.viewModel.isShowCategoryPickerBottomSheet.value = (savedStateHandle["isShowCategoryPickerBottomSheet"] ?: false)

        // Clearing and then adding keeps the same list instance, and a missing key leaves it
        // empty.
        categories.clear()
        categories.addAll(
            savedStateHandle["categories"] ?: ArrayList()
        )
        recycleBin.viewModel.categoryMenuItemList.value = savedStateHandle["categoryMenuItemList"] ?: ArrayList()
        recycleBin.viewModel.pendingRefreshOnVisible.value = savedStateHandle["pendingRefreshOnVisible"] ?: false
        expandStateMap.clear()
        expandStateMap.putAll(
            savedStateHandle["contentExpandStateMap"] ?: HashMap()
        )
    }
}
