/*
 * Holds one local book's id, name, WeRead book id and candidate key.
 */
package com.lorrovik.data.repository

data class WeReadChapterBackfillLocalBook(
    val id: Long,
    val name: String,
    val wereadBookId: String,
    val candidateKey: String
)
