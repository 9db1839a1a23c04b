package com.lorrovik.common.model.config

import com.lorrovik.common.serialization.GsonContract

/**
 * 封面拼贴配置
 */
@GsonContract
data class CoverMosaicConfig(
    /**
     * 是否启用书封拼贴
     */
    val isEnabled: Boolean,
    /**
     * 贴纸数量上限
     */
    val stickerMaxLimit: Int
)
