package com.lorrovik.data.helper.note_parse_helper

import source.NoteSource

/**
 * Chosen only when the tree holds no CSV file and no OEBPS directory.
 */
data class AppleBooks(val databases: AppleBooksDatabases) : NoteSource()
