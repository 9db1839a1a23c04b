/*
 * Turns a chapter into a pending delete request held in the view model, with the ids of the
 * chapter's whole subtree and a bound note count.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.data.repository.ChapterDeleteAction
import com.lorrovik.solnoro.viewmodel.chapter.ChapterListViewModel
import com.lorrovik.solnoro.viewmodel.chapter.PendingChapterListDelete

// 生成待确认的目录删除请求，删除方式默认为 Detach。
private class RequestDeleteChapterRef2(
    private val viewModel: ChapterListViewModel,
) : (Chapter) -> Unit {
    override fun invoke(chapter: Chapter) {
        // Ids of zero or below and Long.MAX_VALUE never produce a request.
        if (chapter.id <= 0L || chapter.id == Long.MAX_VALUE) return
        if (!viewModel.repositoryState.canDelete) return
        // The note count uses a positive descendant count, otherwise the chapter's own count,
        // floored at zero: a descendant count of 0 with a note count of 3 gives 3.
        viewModel.pendingDelete.value = PendingChapterListDelete(
            chapterId = chapter.id,
            title = chapter.title,
            containedChapterIds = buildSet { collectIds(chapter) },
            boundNoteCount = (chapter.descendantNoteCount.takeIf { it > 0 } ?: chapter.noteCount).coerceAtLeast(0),
            deleteAction = ChapterDeleteAction.Detach
        )
    }
}

// 递归收集目录及其全部子目录的 id。
private fun MutableSet<Long>.collectIds(chapter: Chapter) {
    add(chapter.id)
    chapter.subChapterList.forEach { collectIds(it) }
}
