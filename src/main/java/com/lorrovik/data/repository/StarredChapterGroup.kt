/*
 * Data class that bundles one book with its chapters, two counts and a latest-update timestamp.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Chapter

data class StarredChapterGroup(
    val book: Book,
    val chapters: List<Chapter>,
    val chapterCount: Int,
    val noteCount: Int,
    val latestUpdatedDateTime: Long,
)
