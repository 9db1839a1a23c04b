/*
 * Carries one window of items, the offset for the next read, and whether more items follow.
 */
package com.lorrovik.data.repository

data class DistinctOrderedWindow<out T : Any>(
    val items: List<T>,
    val nextOffset: Int,
    val hasMore: Boolean
)
