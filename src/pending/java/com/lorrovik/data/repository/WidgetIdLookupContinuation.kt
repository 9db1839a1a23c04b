/*
 * Returns the tag id that the tag DAO links to the given app widget id.
 */
package com.lorrovik.data.repository

import kotlinx.coroutines.CoroutineScope

internal class WidgetIdLookupContinuation(
    private val repository: TagWidgetRepositoryImpl,
    private val appWidgetId: Int
) {
    operator fun invoke(scope: CoroutineScope): Int {
        return repository.tagDao.queryTagIdByWidgetId(appWidgetId)
    }

}
