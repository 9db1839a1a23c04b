package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.ui.geometry.Rect

/**
 * Geometry the chapter organizer's drag code works with: rows, handles and the list are Compose
 * [Rect]s in root coordinates, pointers and offsets Compose Offsets.
 */
internal object DragGeometry {

    /**
     * The scroll step while a drag holds the pointer near an edge of the list: 0 outside the edge
     * bands, growing linearly to [maxStep] at the edge itself; negative scrolls up.
     */
    fun autoScrollDelta(pointerY: Float, listBounds: Rect?, edgeThreshold: Float, maxStep: Float): Float {
        if (listBounds == null || !isValidBounds(listBounds) || !pointerY.isFinite() ||
            !(edgeThreshold > 0f) || !(maxStep > 0f)
        ) {
            return 0f
        }
        val topBand = listBounds.top + edgeThreshold
        val bottomBand = listBounds.bottom - edgeThreshold
        return when {
            pointerY < topBand -> -maxStep * ((topBand - pointerY) / edgeThreshold).coerceIn(0f, 1f)
            pointerY > bottomBand -> maxStep * ((pointerY - bottomBand) / edgeThreshold).coerceIn(0f, 1f)
            else -> 0f
        }
    }
}

/** Bounds that were measured: finite and with a positive width and height. */
internal fun isValidBounds(bounds: Rect?): Boolean =
    bounds != null && bounds.isFinite && bounds.width > 0f && bounds.height > 0f
