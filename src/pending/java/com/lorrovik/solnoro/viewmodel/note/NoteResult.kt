package com.lorrovik.solnoro.viewmodel.note

/**
 * Sealed, so a when over results can be exhaustive.
 */
sealed class NoteResult
