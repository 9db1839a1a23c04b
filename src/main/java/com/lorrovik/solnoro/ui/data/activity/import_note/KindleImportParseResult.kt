/*
 * Holds parsed Kindle import output: an untyped book list and an integer source.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note

data class KindleImportParseResult(
    val books: List<*>,
    val source: Int
)
