/*
 * Per-chapter expand toggle that finds the chapter by id across the root chapters, ignores unknown
 * ids and chapters without children, flips the id in the expanded set and refreshes.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.viewmodel.chapter.ChapterListViewModel

// 只有含子目录的目录才切换展开状态。
private class ToggleExpandedRef(
    private val viewModel: ChapterListViewModel,
) : (Long) -> Unit {
    override fun invoke(chapterId: Long) {
        val expanded = viewModel.expandedIds
        // Roots are searched in order, each depth-first, so the first match wins; an unknown id
        // returns silently.
        val chapter = viewModel.chapterList.firstNotNullOfOrNull { it.findChapter(chapterId) } ?: return
        if (chapter.subChapterList.isEmpty()) return
        if (expanded.contains(chapterId)) expanded.remove(chapterId) else expanded.add(chapterId)
        viewModel.refreshVisibleItems()
    }
}

// 在目录及其子目录中查找指定 id 的目录。
private fun Chapter.findChapter(chapterId: Long): Chapter? {
    if (id == chapterId) return this
    return subChapterList.firstNotNullOfOrNull { it.findChapter(chapterId) }
}
