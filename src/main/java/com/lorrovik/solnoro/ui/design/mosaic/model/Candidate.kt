package com.lorrovik.solnoro.ui.design.mosaic.model

import com.lorrovik.common.serialization.GsonContract

/**
 * 候选图片项数据类
 * <p>
 * 每个候选项包含 srcImage(原始图) 和 image(裁切后图)。
 */
@GsonContract
data class Candidate(
    val id: Int,
    val name: String,
    val srcImage: String,
    val image: String,
    val isSelected: Boolean = false,
) {
    /**
     * 判断是否已被裁切
     */
    val isCropped: Boolean get() = image != srcImage
}
