/*
 * Wraps idea text as one kind of NoteTextUpdate, compared by text.
 */
package com.lorrovik.solnoro.ui.note.compose

data class Idea(val text: String) : NoteTextUpdate
