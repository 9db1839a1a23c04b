/*
 * Remote books from a backfill, with a count of partial failures.
 */
package com.lorrovik.data.repository

data class WeReadBackfillRemoteBooksResult(
    val remoteBooks: List<RemoteBook>,
    val partialFailureCount: Int,
)
