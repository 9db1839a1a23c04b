/*
 * Pairs a source index with an optional target index and a float progress value.
 */
package com.lorrovik.solnoro.ui.search.compose

data class SearchTabVisualProgress(
    val sourceIndex: Int,
    val targetIndex: Int?,
    val targetProgress: Float,
)
