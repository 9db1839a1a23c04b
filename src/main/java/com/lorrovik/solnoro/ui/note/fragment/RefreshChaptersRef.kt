/*
 * No-argument callback that asks the fragment's view model to refresh its chapters.
 */
package com.lorrovik.solnoro.ui.note.fragment

// 刷新目录页的目录数据。
private class RefreshChaptersRef(
    private val fragment: ChapterFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.refreshChapters()
    }
}
