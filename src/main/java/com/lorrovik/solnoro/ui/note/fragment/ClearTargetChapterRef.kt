/*
 * Invoking this no-argument callback writes -1 into the view model's target chapter id.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.solnoro.viewmodel.chapter.ChapterListViewModel

// 把目标目录重置为 -1，表示当前没有目标目录。
private class ClearTargetChapterRef(
    private val viewModel: ChapterListViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.targetChapterId = -1L
    }
}
