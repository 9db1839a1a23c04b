package com.lorrovik.solnoro.ui.design.mosaic.util

/**
 * A snap candidate holding a proposed sticker bounds and its resulting distances.
 */
internal data class SnapCandidate(
    val bounds: StickerBounds,
    val edgeDist: Float,
    val totalDist: Float
) {
    /**
     * Prints as Candidate rather than the class name SnapCandidate.
     */
    override fun toString(): String =
        "Candidate(bounds=$bounds, edgeDist=$edgeDist, totalDist=$totalDist)"
}
