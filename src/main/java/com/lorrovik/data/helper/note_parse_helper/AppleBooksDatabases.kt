/*
 * Holds the annotation and library SQLite files chosen by findDatabases.
 */
package com.lorrovik.data.helper.note_parse_helper

import java.io.File

data class AppleBooksDatabases(
    val annotationDatabase: File,
    val libraryDatabase: File
)
