/*
 * Starts an export session by asking the presenter's prefs to sync the Notion library with the
 * given connection key and data instance, returning the resulting database target.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export

import com.lorrovik.data.repository.NotionDatabaseTarget

class StartExportSession(
  private val presenter: BookBatchExportPresenter,
  private val connectionKey: String,
  private val dataInstanceId: String
) {
  suspend fun execute(): NotionDatabaseTarget {
    return presenter.prefs.syncNotionLibrary(
      presenter.activity,
      presenter.notionConfig,
      connectionKey,
      dataInstanceId
    )
  }
}
