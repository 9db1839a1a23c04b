package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * Web 端新建章节的请求参数 DTO。
 *
 * @param title 新章节名称
 * @param parentId 父章节 ID，可为空
 */
@GsonContract
data class ChapterCreateRequest(
    val title: String,
    val parentId: Long? = null
)
