package com.lorrovik.data.helper.note_parse_helper

/**
 * What AppleBooksFiles.findSource recognises in an unpacked import: Koodo CSV files, an iReader
 * OEBPS book, or the Apple Books databases. Sealed, so the importers' `when` covers all three.
 */
sealed class NoteSource
