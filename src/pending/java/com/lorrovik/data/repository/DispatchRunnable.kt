/*
 * Holds a deferred job whose kind is fixed by the chosen constructor; each constructor packs its
 * arguments into the shared fields, and run() casts them back to that constructor's types.
 */
package com.lorrovik.data.repository

import kotlin.jvm.internal.ReadStatusCallback

// kind 0 updates the given book sources; any other kind checks the read status
class DispatchRunnable private constructor(
    @JvmField val repository: Any,
    @JvmField val state2: Long,
    @JvmField val state3: Long,
    @JvmField val state1: Any,
    @JvmField val kind: Int,
) : Runnable {
    /**
     * The list is stored in the repository field and the repository in state1, so run() casts them
     * in that swapped order.
     */
    constructor(
        state1: List<*>,
        repository: BookRepository2,
        state2: Long,
        state3: Long,
    ) : this(state1, state2, state3, repository, 0)

    constructor(
        repository: ReadTimeRecordRepository,
        state2: Long,
        state3: Long,
        state1: ReadStatusCallback,
    ) : this(repository, state2, state3, state1, 1)

    override fun run() {
        when (kind) {
            0 -> BookSourcesUpdater.updateBookSources(repository as List<*>, state1 as BookRepository2, state2, state3)
            else -> ReadStatusCheck.checkReadStatus(repository as ReadTimeRecordRepository, state2, state3, state1 as ReadStatusCallback)
        }
    }
}
