package com.lorrovik.solnoro.ui.design.mosaic.model

import com.lorrovik.common.serialization.GsonContract

/**
 * @description 草稿保存和读取载体类，用于 Gson 构造
 */
@GsonContract
data class SaveData(
    val stickers: List<StickerData>,
    val backgroundColor: Int?,
    val backgroundImageUrl: String?,
    val aspectRatio: String,
    val relativeHeightExtension: Float = 0f
)
