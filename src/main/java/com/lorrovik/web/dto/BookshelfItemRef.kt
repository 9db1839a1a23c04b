package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * 表示书架项引用。
 * @property type 书架项类型。
 * @property id 业务主键 ID。
 */
@GsonContract
data class BookshelfItemRef(
    val type: String,
    val id: Long
)
