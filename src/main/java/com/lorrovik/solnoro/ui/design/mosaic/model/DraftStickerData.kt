/*
 * Immutable record of one draft sticker: local image paths, optional image URLs, and float values
 * for placement, rotation, scale and stacking.
 */
package com.lorrovik.solnoro.ui.design.mosaic.model

import com.lorrovik.common.serialization.GsonContract

/**
 * Only srcImageUrl and imageUrl may be null, so readers must handle a missing URL.
 */
@GsonContract
data class DraftStickerData(
    val id: Int,
    val name: String,
    val srcImage: String,
    val image: String,
    val relativeX: Float,
    val relativeY: Float,
    val relativeWidth: Float,
    val relativeHeight: Float,
    val rotation: Float,
    val scale: Float,
    val zIndex: Float,
    val intrinsicWidth: Float,
    val intrinsicHeight: Float,
    val isVisible: Boolean,
    val isLocked: Boolean,
    val srcImageUrl: String?,
    val imageUrl: String?,
    val hasCropped: Boolean
)
