/*
 * Passes the given widget ids to the repository's refresh.
 */
package com.lorrovik.data.repository

/**
 * 刷新 appWidgetIds 对应的小部件。
 */
internal suspend fun WidgetRepository.refreshAllWidgets(appWidgetIds: IntArray) {
    refresh(appWidgetIds)
}
