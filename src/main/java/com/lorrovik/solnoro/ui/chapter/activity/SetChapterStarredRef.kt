/*
 * Forwards a chapter id and a flag unchanged to the view model's deleteChapter, as a two-argument
 * function value.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel

internal class SetChapterStarredRef(private val receiver: ChapterViewModel) : (Long, Boolean) -> Unit {
    override fun invoke(chapterId: Long, isStarred: Boolean) =
        receiver.deleteChapter(chapterId, isStarred)
}
