/*
 * Holds a tag's id and name with its note count.
 */
package com.lorrovik.web.repository

data class BookNoteTagUsage(val id: Long, val name: String, val noteCount: Int)
