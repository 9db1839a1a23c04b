/*
 * One page of notes, with the offset for the next page and whether more remain.
 */
package com.lorrovik.data.repository

data class NoteListWindow(
    val notes: List<NoteWithTag>,
    val nextOffset: Int,
    val hasMore: Boolean
)
