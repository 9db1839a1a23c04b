/*
 * Wraps a NotesFragment as a (Chapter) -> Unit callback value.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.common.model.vo.Chapter

/**
 * Reference to [NotesFragment]'s toggleChapterStarred.
 */
class ToggleChapterStarredRef(private val receiver: NotesFragment) : (Chapter) -> Unit {

    /**
     * Calls NotesFragment.toggleNoteStarred, passing the stored fragment first, then the chapter.
     */
    override fun invoke(p0: Chapter) = NotesFragment.toggleNoteStarred(receiver, p0)

}
