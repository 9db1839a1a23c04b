/*
 * Immutable sticker record pairing a source and processed image path with optional URLs, placement
 * transform, display and pixel sizes, and visibility, lock, selection and crop flags.
 */
package com.lorrovik.solnoro.ui.design.mosaic.model

import com.lorrovik.common.serialization.GsonContract

/**
 * 贴纸数据实体
 */
@GsonContract
data class Sticker(
    val id: Int,
    val name: String = "",
    val srcImage: String, // 原图路径
    val image: String, // 处理后的图片路径
    val translationX: Float,
    val translationY: Float,
    val rotation: Float,
    val scale: Float,
    val zIndex: Float,
    val width: Float = 100f,
    val height: Float = 150f,
    /** 原图像素宽度 */
    val intrinsicWidth: Float = 0f,
    /** 原图像素高度 */
    val intrinsicHeight: Float = 0f,
    val isVisible: Boolean = true,
    val isLocked: Boolean = false,
    val isSelected: Boolean = false,
    val srcImageUrl: String? = null,
    val imageUrl: String? = null,
    val hasCropped: Boolean = false
) {
    /**
     * Declared in the body, so it stays out of equals, hashCode, copy and componentN; it only
     * mirrors hasCropped.
     */
    val isCropped: Boolean
        get() = hasCropped
}
