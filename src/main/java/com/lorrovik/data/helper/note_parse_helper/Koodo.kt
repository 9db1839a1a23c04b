/*
 * Marks an upload as Koodo, carrying every CSV found, sorted by relative path.
 */
package com.lorrovik.data.helper.note_parse_helper

import java.io.File

data class KoodoSource(val csvFiles: List<File>) : NoteSource()
