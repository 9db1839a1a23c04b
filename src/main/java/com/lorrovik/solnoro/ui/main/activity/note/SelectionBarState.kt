package com.lorrovik.solnoro.ui.main.activity.note

/**
 * What the note list's selection bar shows: how many notes are selected of how many, whether the
 * total is still being counted, and whether every note is selected.
 */
data class SelectionBarState(
    val selectedCount: Int,
    val totalCount: Int,
    val isTotalCountPending: Boolean,
    val isAllSelected: Boolean,
)
