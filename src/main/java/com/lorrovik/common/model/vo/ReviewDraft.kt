package com.lorrovik.common.model.vo

import com.lorrovik.common.base.BaseModel
import com.lorrovik.common.serialization.GsonContract

/**
 * @description 书评的草稿类
 */
@GsonContract
data class ReviewDraft(
        val bookId: Long,
        val reviewId: Long,
        val title: String,
        val content: String,
        val images: MutableList<ReviewImage>,
        val createdTime: Long? = null,
        val savedTimeMillis: Long,
        val isCreateTimeAutoUpdate: Boolean? = null
) : BaseModel()
