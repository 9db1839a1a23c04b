/*
 * Key of note id, content and idea; all three decide equality.
 */
package com.lorrovik.solnoro.ui.note.compose

internal data class InitialPreloadKey(
    val noteId: Long,
    val content: String,
    val idea: String
)
