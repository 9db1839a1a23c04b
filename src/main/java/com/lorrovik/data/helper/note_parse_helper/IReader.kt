/*
 * Marks an upload as iReader, pairing the OEBPS directory with its parent.
 */
package com.lorrovik.data.helper.note_parse_helper

import java.io.File

data class IReaderSource(
    val parserRoot: File,
    val oebpsDirectory: File
) : NoteSource()
