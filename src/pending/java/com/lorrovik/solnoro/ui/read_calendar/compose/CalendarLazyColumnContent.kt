/*
 * Adds one lazy-list entry per element of a given list to a LazyListScope, choosing one of two
 * item layouts by branchIndex. Each branch hands the same list and state to key, content-type and
 * item-content objects, which the scope uses for each index.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.lorrovik.solnoro.ui.book.activity.BookListContent
import com.lorrovik.solnoro.ui.book.author.AuthorItemContent
import com.lorrovik.solnoro.ui.book.author.ListItemContent
import com.lorrovik.solnoro.ui.main.activity.book.ListItemGetter
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.CallbackDispatcher
import composables.ComposableLambdaWrapper

/**
 * Being a (LazyListScope) -> Unit, an instance can be passed wherever a lazy-list builder lambda
 * is expected.
 */
class CalendarLazyColumnContent(
        val branchIndex: Int,
        val state: MutableState<*>, val items: List<*>
    ) : (LazyListScope) -> Unit {
    override fun invoke(item: LazyListScope) {
        // Only 0 selects the ListItemContent layout; any other value, negatives included, takes
        // the AuthorItemContent branch.
        when (branchIndex) {
            0 -> {
                val currentState = state
                val list = items
                // For example, a list of 5 elements adds 5 items, and an empty list adds none.
                val size = list.size
                item.items(
                    count = size, key = CallbackDispatcher(
                        10, ReadCalendarLambda(10), list
                    ), contentType = ListItemGetter(list, 20),
                    itemContent = ComposableLambdaWrapper(
                        ListItemContent
                            (list, currentState, 3),
                        true, 802480018
                    )
                )
            }

            else -> {
                val currentState = state
                val list = items
                // Here the key source is built from the list before the call, and the author
                // content receives the list twice.
                val keySource = BookListContent(list, 10)
                val size = list.size
                item.items(
                    count = size, key = CallbackDispatcher(
                        23, keySource, list
                    ), contentType = ListItemGetter(list, 26),
                    itemContent = ComposableLambdaWrapper(
                        AuthorItemContent
                            (list, list, currentState, 7),
                        true, 2039820996
                    )
                )
            }
        }
    }
}
