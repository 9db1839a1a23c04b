/*
 * Pairs a local numeric book id with a string weread book id.
 */
package com.lorrovik.data.repository

data class BookMatch(
    val localBookId: Long,
    val wereadBookId: String,
) {
    override fun toString() = "Match(localBookId=$localBookId, wereadBookId=$wereadBookId)"
}
