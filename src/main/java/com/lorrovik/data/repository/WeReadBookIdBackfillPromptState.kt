/*
 * Pairs a pending count with a set of candidate string keys.
 */
package com.lorrovik.data.repository

internal data class WeReadBookIdBackfillPromptState(
    val pendingCount: Int,
    val candidateKeys: Set<String>
)
