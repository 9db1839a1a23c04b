/*
 * Keeps connection attempts by id in insertion order. Every read or update first marks overdue
 * attempts as expired. An attempt that has reached a terminal status can no longer change status.
 */
package com.lorrovik.data.repository

object ConnectionStateCache {

    /**
     * Insertion order matters because getState without an id returns the last entry added.
     */
    val states = LinkedHashMap<String, NotionConnectionAttempt>()

    @Synchronized
    fun updateState(id: String?, status: String, errorCode: String?) {
        val now = System.currentTimeMillis()
        // A null or blank id is ignored.
        if (id.isNullOrBlank()) return
        expireStale(now)
        // Only existing entries are updated; unknown ids are silently skipped.
        val current = states[id] ?: return
        // Example: a 'failed' attempt updated again with 'failed' gets a new errorCode and
        // updatedAt, but an update to 'connected' is dropped.
        if (isTerminal(current) && status != current.status) return
        states[id] = current.copy(status = status, errorCode = errorCode, updatedAt = now)
    }

    @Synchronized
    fun getState(id: String?): NotionConnectionAttempt? {
        expireStale(System.currentTimeMillis())
        return if (id.isNullOrBlank()) {
            // With no id, this returns the most recently inserted attempt, or null when the map is
            // empty.
            states.values.lastOrNull()
        } else {
            states[id]
        }
    }

    fun isTerminal(attempt: NotionConnectionAttempt): Boolean {
        return attempt.status == "connected"
            || attempt.status == "cancelled"
            || attempt.status == "failed"
            || attempt.status == "expired"
    }

    fun expireStale(now: Long) {
        // This is called from the synchronized methods above. Iterating a copied list lets entries
        // be reassigned during the loop.
        states.entries.toList().forEach { (id, attempt) ->
            if (!isTerminal(attempt) && attempt.expiresAt <= now) {
                // Reassigning an existing key keeps its position in insertion order.
                states[id] = attempt.copy(
                    status = "expired",
                    updatedAt = now
                )
            }
        }
    }
}
