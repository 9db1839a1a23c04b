package com.lorrovik.solnoro.ui.design.mosaic.util

/** Nearest sticker bounds to the left, right, top and bottom, if any. */
data class NearestNeighbors(
    val left: StickerBounds?,
    val right: StickerBounds?,
    val top: StickerBounds?,
    val bottom: StickerBounds?
)
