package com.lorrovik.common.model.dto.weread_web

import com.lorrovik.common.serialization.GsonContract

/**
 * 书籍信息
 *
 */
@GsonContract
data class BookInfo(
    val bookId: String,
    val version: Long,
    val format: String,
    val soldout: Int,
    val bookStatus: Int,
    val cover: String,
    val title: String,
    val author: String,
    val coverBoxInfo: MarkListDto.CoverBoxInfo,
    val intro: String?
)
