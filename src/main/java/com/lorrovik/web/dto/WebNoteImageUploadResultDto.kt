package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/** 笔记图片上传结果载荷。 */
@GsonContract
data class WebNoteImageUploadResultDto(
    val url: String,
    val ticketId: String,
    val expiresAt: Long
)
