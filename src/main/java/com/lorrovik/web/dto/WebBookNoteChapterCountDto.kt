/*
 * Reports how many notes belong to one chapter, identified by its chapter id.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebBookNoteChapterCountDto(
    val chapterId: Long,
    val noteCount: Int
)
