/*
 * Holds a repository and a fixed array of widget IDs so the tag-pruning call can run later from a
 * coroutine.
 */
package com.lorrovik.data.repository

/**
 * 在协程中以给定的 appWidgetIds 调用 [WidgetRepository.deleteTagsNotInList]。
 */
internal class AppWidgetUpdateContinuation(
    private val widgetRepository: WidgetRepository,
    private val appWidgetIds: IntArray
) {

    suspend operator fun invoke() {
        widgetRepository.deleteTagsNotInList(appWidgetIds)
    }
}
