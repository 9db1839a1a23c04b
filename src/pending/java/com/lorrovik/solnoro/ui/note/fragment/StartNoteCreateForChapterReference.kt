/*
 * Opens the note editor with defaults for a new note in the view model's current book, linked to
 * the given chapter when that chapter is usable.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity

/**
 * 切换到笔记编辑页面，新建笔记使用。
 */
internal class StartNoteCreateForChapterReference(
    val receiver: NotesFragment
) {
    operator fun invoke(chapter: Chapter?) {
        // The book id is read from noteViewModel at call time, and requireContext throws if the
        // fragment is detached.
        NoteEditActivity.launchWithDefaults(
            context = receiver.requireContext(),
            bookId = receiver.noteViewModel.book.id,
            // Long.MAX_VALUE 的章节不作为有效章节，改传 -1
            chapterId = if (chapter != null && chapter.id != Long.MAX_VALUE) {
                // A null chapter, or one whose id is Long.MAX_VALUE, gives -1L. A chapter with id
                // 12 is passed on as 12.
                chapter.id
            } else {
                -1L
            }
        )
    }
}
