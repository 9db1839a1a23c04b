/*
 * Immutable screen state for the color playground; by default it is loading, with no items and no
 * error.
 */
package com.lorrovik.solnoro.ui

data class ReadCalendarEventColorPlaygroundUiState(
    val isLoading: Boolean = true,
    val statusText: String = "准备加载书籍",
    val items: List<ReadCalendarEventColorPreviewItem> = emptyList(),
    val errorMessage: String? = null
)
