package com.lorrovik.solnoro.ui.design.mosaic.model

import com.lorrovik.common.serialization.GsonContract

/**
 * @description 拼贴草稿
 */
@GsonContract
data class MosaicDraft(
    val mosaicId: Long,
    val projectName: String,
    val timestamp: Long,
    val stateJson: String,
    val hasModified: Boolean = false
)
