package com.lorrovik.solnoro.ui.note.compose

/**
 * A Title row's equality and hash depend only on its text.
 */
internal data class Title(val text: String) : ReviewListItem
