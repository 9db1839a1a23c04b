package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * Web 端修改章节名称的请求参数 DTO。
 *
 * @param title 章节重命名后的最新标题
 */
@GsonContract
data class ChapterUpdateRequest(val title: String)
