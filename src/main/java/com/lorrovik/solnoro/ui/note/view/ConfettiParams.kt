package com.lorrovik.solnoro.ui.note.view

/** What the celebration view shows: books read to the end in all, this year, and the target. */
data class ConfettiParams(val totalCount: Int, val yearCount: Int, val targetCount: Int)
