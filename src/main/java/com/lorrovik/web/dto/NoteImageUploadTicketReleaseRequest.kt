package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * 释放笔记图片上传票据
 */
@GsonContract
data class NoteImageUploadTicketReleaseRequest(
    val ticketIds: List<String> = emptyList()
)
