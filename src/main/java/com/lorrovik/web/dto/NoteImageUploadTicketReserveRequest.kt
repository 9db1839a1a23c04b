package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * 笔记图片上传票据申请
 */
@GsonContract
data class NoteImageUploadTicketReserveRequest(
    val count: Int = 1
)
