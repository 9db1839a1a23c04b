package com.lorrovik.solnoro.ui.note.compose

/**
 * Replacement text for one part of a note: Content for the excerpt, Idea for the thought.
 */
sealed interface NoteTextUpdate
