package com.lorrovik.data.repository

import java.util.concurrent.Callable
import kotlinx.coroutines.runBlocking

/**
 * The first step of saving a heat chart widget's settings, run off the main thread: the stored
 * widget records are cleared and kept only for the widgets placed on the home screen
 * ([appWidgetIds]) by [WidgetRepository.reorderTags], as the note widgets' save does. [kind] 1 is the
 * heat chart widget's save, 0 (the default) the unprotected note widget's; both do the same.
 */
class ReviewInsertSource(
    private val repository: WidgetRepository,
    private val appWidgetIds: IntArray,
    private val kind: Int = 0,
) : Callable<Boolean> {
    override fun call(): Boolean {
        runBlocking { repository.reorderTags(appWidgetIds) }
        return true
    }
}
