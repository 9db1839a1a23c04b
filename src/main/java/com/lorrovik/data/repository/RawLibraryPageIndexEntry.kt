/*
 * Pairs a sync id with its sync status, both kept as plain strings.
 */
package com.lorrovik.data.repository

data class RawLibraryPageIndexEntry(
    val syncId: String,
    val syncStatus: String
)
