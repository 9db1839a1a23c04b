/*
 * Holds one page's sync bookkeeping: first and last sync millis, a status defaulting to synced, a
 * conflict count and two fingerprints.
 */
package com.lorrovik.data.repository

data class NotionLibraryPageSyncState(
    val syncId: String = "",
    val firstSyncAtMillis: Long,
    val lastSyncAtMillis: Long,
    val status: String = SyncStatus.SYNCED.propertyValue,
    val conflictCount: Int = 0,
    val metadataFingerprint: String = "",
    val contentFingerprint: String = "",
)
