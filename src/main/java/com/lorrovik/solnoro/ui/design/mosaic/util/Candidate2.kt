package com.lorrovik.solnoro.ui.design.mosaic.util

/**
 * 候选区域。
 *
 * - [bounds] 候选区域的矩形。
 * - [edgeDist] 边缘距离。
 * - [totalDist] 总距离。
 */
data class Candidate2(
    val bounds: StickerBounds,
    val edgeDist: Float,
    val totalDist: Float,
) {
    /**
     * The printed name is Candidate, not Candidate2.
     */
    override fun toString(): String =
        "Candidate(bounds=$bounds, edgeDist=$edgeDist, totalDist=$totalDist)"
}
