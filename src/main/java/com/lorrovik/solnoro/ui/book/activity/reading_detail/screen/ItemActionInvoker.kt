/*
 * Binds an action to a timeline item, so invoking it passes that item's book record to the action.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen

import com.lorrovik.common.model.vo.BookReadStatusRecord

class ItemActionInvoker(
    private val action: (BookReadStatusRecord) -> Unit,
    private val item: ReadingTimelineItem,
    private val actionType: Int,
) : () -> Unit {
    override fun invoke() {
        when (actionType) {
            // The book must be set before this runs, or the !! throws.
            CLICK -> action(item.book!!)
            else -> action(item.book!!)
        }
    }

    private companion object {
        const val CLICK = 0
    }
}
