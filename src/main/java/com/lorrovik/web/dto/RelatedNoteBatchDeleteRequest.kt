package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * 功能：Web 端批量删除关联笔记请求
 */
@GsonContract
data class RelatedNoteBatchDeleteRequest(
    val ids: List<Long>
)
