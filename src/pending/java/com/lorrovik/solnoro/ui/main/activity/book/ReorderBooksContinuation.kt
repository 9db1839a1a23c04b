/*
 * Handles one drag step in a book grid by building a reordered copy of the book list for the
 * optional callback, then sending a move phase to the listener.
 */
package com.lorrovik.solnoro.ui.main.activity.book

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.Wwwwwwwwwwwwwww_2
import com.lorrovik.common.model.vo.Book
import kotlinx.coroutines.CoroutineScope
import app.phase.Phase
import app.phase.PhaseListener

class ReorderBooksContinuation(
    private val onReorder: ((MutableList<Book>) -> Unit)?,
    private val bookList: List<Book>,
    private val haptic: PhaseListener,
) {
    suspend fun invoke(
        scope: CoroutineScope,
        from: LazyGridItemInfo,
        to: LazyGridItemInfo,
    ) {
        // The removal runs first, so the target index applies to the shortened list. For example,
        // [A,B,C,D] moved from 0 to 2 gives [B,C,A,D]. bookList itself stays unchanged.
        onReorder?.let { callback ->
            bookList.toMutableList().apply {
                // move the dragged book from its old grid position to the target position
                add(
                    (to as Wwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                    removeAt((from as Wwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                )
            }.also { sortedList -> callback(sortedList) }
        }
        // This runs even when onReorder is null, so the listener gets a move phase on every
        // invoke.
        haptic.onPhase(Phase.MOVE)
    }
}
