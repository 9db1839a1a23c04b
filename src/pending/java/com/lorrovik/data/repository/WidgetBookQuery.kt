/*
 * Loads the tag entity for one app widget id through the repository's DAO and maps it to a
 * DownloadState.
 */
package com.lorrovik.data.repository

import app.model2.DownloadState
import errors.BlankMessageException
import mapper.toResult

internal class WidgetBookQuery(
    private val repository: AppWidgetRepository,
    private val appWidgetId: Int,
) {
    suspend fun query(): DownloadState {
        // A missing row throws BlankMessageException instead of yielding an empty state.
        val entity = repository.tagDao.getByAppWidgetId(appWidgetId) ?: throw BlankMessageException()
        return entity.toResult()
    }
}
