/*
 * Bundles a Notion export result with integer counts keyed by deleted page.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export

import com.lorrovik.solnoro.ui.data.common.NotionExportResult

data class NotionBatchRun(
    val result: NotionExportResult,
    val deletedPages: Map<String, Int>
)
