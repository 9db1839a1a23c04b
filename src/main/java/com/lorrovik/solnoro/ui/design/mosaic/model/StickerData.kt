/*
 * Holds one sticker's placement and look as an immutable value, with relative position and size
 * plus scale, rotation, z-order, intrinsic size and visibility.
 */
package com.lorrovik.solnoro.ui.design.mosaic.model

import com.lorrovik.common.serialization.GsonContract

/**
 * Only imageUrl may be null; equals, hashCode and copy compare or copy all fourteen fields.
 */
@GsonContract
data class StickerData(
    val id: Int,
    val name: String,
    val srcImageUrl: String,
    val imageUrl: String?,
    val relativeX: Float,
    val relativeY: Float,
    val relativeWidth: Float,
    val relativeHeight: Float,
    val scale: Float,
    val rotation: Float,
    val zIndex: Float,
    val intrinsicWidth: Float,
    val intrinsicHeight: Float,
    val isVisible: Boolean
)
