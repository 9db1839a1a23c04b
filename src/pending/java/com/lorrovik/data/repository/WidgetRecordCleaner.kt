package com.lorrovik.data.repository

internal class WidgetRecordCleaner(
    private val repository: WidgetRepository,
    private val appWidgetIds: IntArray
) {
    // Deletes stored records whose id is not among the current widget ids.
    suspend fun clean() {
        // Only rows with pageNumber 0 and pageSize 1 count, keyed by loopCount. An empty
        // appWidgetIds deletes all of them.
        repository.widgetDao.getAllDownloads()
            .filter { download ->
                download.pageNumber == 0 &&
                    download.pageSize == 1 &&
                    download.loopCount !in appWidgetIds
            }
            .forEach { repository.widgetDao.deleteById(it.loopCount) }
    }
}
