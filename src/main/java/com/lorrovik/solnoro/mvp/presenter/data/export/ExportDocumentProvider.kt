package com.lorrovik.solnoro.mvp.presenter.data.export

import com.lorrovik.data.repository.NotionRepository as NotionExportRepository

/** Creates a fresh repository instance for each export run. */
object ExportDocumentProvider : () -> NotionExportRepository {
    /**
     * Never cached: two calls always return two distinct repository objects.
     */
    override fun invoke(): NotionExportRepository {
        return NotionExportRepository()
    }
}
