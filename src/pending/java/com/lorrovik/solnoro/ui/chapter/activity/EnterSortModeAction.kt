package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel

/**
 * 进入排序模式。
 */
class EnterSortModeAction(private val receiver: ChapterViewModel) : () -> Unit {
    override fun invoke() {
        val state = receiver.chapterState
        if (state.tagList) {
            return
        }
        state.scrollIndex = false
        state.labelList = emptyList()
        state.labelMap = null
        state.sortModeFlag.value = true
        // The shared isLoading flag stops sortVersion from being bumped again while an earlier
        // bump is still loading.
        if (!ChapterViewModel.isLoading) {
            ChapterViewModel.isLoading = true
            state.sortVersion.longValue = state.sortVersion.longValue + 1
        }
        receiver.updateEmptyFlags()
    }
}
