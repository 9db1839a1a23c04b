package com.lorrovik.solnoro.ui.chapter.compose

import com.lorrovik.solnoro.viewmodel.chapter.ChapterAction

// Forwards an action on a chapter row together with the row's chapter id.
private fun chapterActionHandler(
    actions: ChapterManagerActions,
    chapterId: Long
): (ChapterAction) -> Unit = { action ->
    actions.onChapterAction(chapterId, action)
}
