/*
 * No-argument callback that asks its ChapterViewModel receiver to confirm deleting chapters.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel

class ConfirmDeleteChaptersAction(
    private val receiver: Any?,
) : () -> Unit {
    override fun invoke() = (receiver as ChapterViewModel).confirmDeleteChapters()
}
