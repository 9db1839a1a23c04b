package com.lorrovik.data.helper.note_parse_helper

import source.NoteSource
import java.io.File

/**
 * When built by findSource, the list is non-empty and sorted by path relative to the walk root.
 */
data class Koodo(val csvFiles: List<File>) : NoteSource()
