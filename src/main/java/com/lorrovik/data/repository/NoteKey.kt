/*
 * Holds a time range with content and idea text, compared field by field.
 */
package com.lorrovik.data.repository

data class NoteKey(
    val rangeStart: Long,
    val rangeEnd: Long,
    val content: String,
    val idea: String
)
