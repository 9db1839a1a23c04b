package com.lorrovik.solnoro.ui.note.activity

/**
 * The editor's look options of the older launch form (NoteEditNavigator.launch with a book and a
 * shared-element scene); the current editor takes none, so it holds nothing.
 */
class NoteEditUiOption
