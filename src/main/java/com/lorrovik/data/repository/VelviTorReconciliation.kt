/*
 * Pairs a nullable candidateRecordId with a list of discardedRecordIds.
 */
package com.lorrovik.data.repository

data class VelviTorReconciliation(
    val candidateRecordId: Long?,
    val discardedRecordIds: List<Long>
)
