package com.lorrovik.solnoro.ui.design.mosaic.util

/**
 * Result of a size-ratio snap: the ratio type, the reference size and the snap distance.
 */
internal data class SizeRatioSnapResult(
    val ratioType: HalfAxis,
    val referenceSize: Float,
    val distance: Float
)
