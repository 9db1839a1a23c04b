/*
 * Marks an upload as Apple Books, carrying its two located database files.
 */
package com.lorrovik.data.helper.note_parse_helper


data class AppleBooksSource(val databases: AppleBooksDatabases) : NoteSource()
