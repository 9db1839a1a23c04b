package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * 书评列表简要数据。
 */
@GsonContract
data class WebReviewDto(
    val id: Long,
    /** 标题正文。 */
    val title: String,
    /** 书评内容。 */
    val content: String,
    val createdTime: Long,
    val book: WebBookSimpleDto,
    /** 关联图片预览信息。 */
    val previewImages: List<WebSearchPreviewImageDto> = emptyList(),
)
