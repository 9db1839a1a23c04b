package com.lorrovik.web.dto

import com.google.gson.annotations.SerializedName
import com.lorrovik.common.serialization.GsonContract

/** 笔记详情载荷 DTO。 */
@GsonContract
data class WebNoteDto(
    val id: Long,
    val content: String,
    val idea: String?,
    val createdTime: Long,
    @SerializedName("isIncludeTime")
    val isIncludeTime: Boolean,
    val book: WebBookSimpleDto,
    val chapter: String?,
    val tags: List<WebSearchTagLiteDto> = emptyList(),
    val previewImages: List<WebSearchPreviewImageDto> = emptyList()
)
