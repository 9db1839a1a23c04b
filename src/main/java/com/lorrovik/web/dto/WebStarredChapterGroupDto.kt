/*
 * Pairs one book with its starred chapters and totals; callers fill in the counts and latest time,
 * since nothing here computes them.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebStarredChapterGroupDto(
    val book: WebBookSimpleDto,
    val chapters: List<WebStarredChapterDto>,
    val chapterCount: Int,
    val noteCount: Int,
    val latestUpdatedTime: Long,
)
