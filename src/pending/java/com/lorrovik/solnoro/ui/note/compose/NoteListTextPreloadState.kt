/*
 * Pairs a NoteLruCache with a flag for whether the initial range is ready.
 */
package com.lorrovik.solnoro.ui.note.compose

internal data class NoteListTextPreloadState(
    val preloader: NoteLruCache,
    val isInitialRangeReady: Boolean
)
