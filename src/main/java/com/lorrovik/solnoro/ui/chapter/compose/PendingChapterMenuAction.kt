/*
 * Pairs a chapter with the menu action chosen for it.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import com.lorrovik.common.model.vo.Chapter

internal data class PendingChapterMenuAction(
    val chapter: Chapter,
    val action: ItemAction,
)
