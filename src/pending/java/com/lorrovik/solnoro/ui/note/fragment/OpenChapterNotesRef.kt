/*
 * Chapter tap callback that opens the chapter's note list with the view model's book id and the
 * chapter's id and title.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.ui.note.activity.NoteListOfChapterActivity

// 打开该目录的笔记列表。
private class OpenChapterNotesRef(
    private val fragment: ChapterFragment,
) : (Chapter) -> Unit {
    override fun invoke(chapter: Chapter) {
        // requireContext throws when the fragment is detached.
        NoteListOfChapterActivity.startChapterNoteList(
            fragment.requireContext(),
            fragment.viewModel.bookId,
            chapter.id,
            chapter.title,
        )
    }
}
