package com.lorrovik.common.model.dto.weread_web

import com.lorrovik.common.serialization.GsonContract

/**
 * 微信读书纸质书信息
 *
 */
@GsonContract
data class PaperBook(
    val skuId: String
)
