/*
 * Fetches the chapter tree for the view model's book, then writes it, the chosen chapter id and a
 * true loading flag into the shared compose state.
 */
package com.lorrovik.solnoro.viewmodel.note

/**
 * 加载章节树操作类
 */
class LoadChaptersAction(
    private val viewModel: NoteChapterSelectViewModel,
    private val currSelectedChapterId: Long
) {

    suspend operator fun invoke() {
        // If fetching the tree throws, none of the three states is written and the exception is
        // swallowed.
        try {
            // 使用 ChapterRepository 获取章节树
            val chapterTree = viewModel.chapterRepository.getChapterTree(viewModel.book.id)

            // 更新状态
            viewModel.composeState.itemsState.value = chapterTree
            viewModel.composeState.lastUpdateState.setLongValue(currSelectedChapterId)
            viewModel.composeState.loadingState.value = true

        } catch (e: Exception) {
            // 加载失败时忽略异常
        }
    }
}
