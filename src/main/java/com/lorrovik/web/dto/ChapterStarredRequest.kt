package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * Web 端章节收藏标记请求 DTO。
 *
 * @param isStarred true 代表收藏，false 代表取消收藏
 */
@GsonContract
data class ChapterStarredRequest(val isStarred: Boolean)
