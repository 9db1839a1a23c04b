package com.lorrovik.solnoro.ui.note.compose

/**
 * Two Content rows with the same text compare equal, since text is the only property.
 */
internal data class Content(
    val text: String,
) : ReviewListItem
