/*
 * Holds one metadata run's outcome: failed book IDs and deleted books keyed by ID.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export

data class NotionMetadataRun(
    val failedBookIds: List<Long>,
    val deletedBooks: Map<Long, NotionSyncedItem>,
)
