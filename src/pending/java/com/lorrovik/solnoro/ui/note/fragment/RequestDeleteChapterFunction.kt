/*
 * Wraps the fragment's requestDeleteChapter so it can be passed wherever a (Chapter) -> Unit
 * callback is expected.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.common.model.vo.Chapter

/**
 * 绑定 NotesFragment.requestDeleteChapter 的回调。
 */
internal class RequestDeleteChapterFunction(
    private val fragment: NotesFragment,
) : (Chapter) -> Unit {
    override fun invoke(selectedChapter: Chapter) {
        fragment.requestDeleteChapter(selectedChapter)
    }
}
