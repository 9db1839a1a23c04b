/*
 * Pairs a ReadingSession entity with a ChapterSource kind value.
 */
package com.lorrovik.data.repository

import app.model2.ReadingSession

data class Match(
    val entity: ReadingSession,
    val kind: ChapterSource,
)
