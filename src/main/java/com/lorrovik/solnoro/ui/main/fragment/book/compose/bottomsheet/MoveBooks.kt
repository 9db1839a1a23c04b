/*
 * UI state naming the books to move and their current group.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet

data class MoveBooks(
    val bookIds: List<Long>,
    val currentGroupId: Long
) : UiState()
