package com.lorrovik.solnoro.ui.design.mosaic.model

import com.lorrovik.common.serialization.GsonContract

/**
 * @description 草稿内容
 */
@GsonContract
data class MosaicState(
    val aspectRatioName: String,
    val backgroundColorArgb: Int?,
    val backgroundImagePath: String?,
    val stickers: List<DraftStickerData>,
    val candidates: List<Candidate> = emptyList(),
    // 记录长图延长的相对距离
    val relativeHeightExtension: Float = 0f
)
