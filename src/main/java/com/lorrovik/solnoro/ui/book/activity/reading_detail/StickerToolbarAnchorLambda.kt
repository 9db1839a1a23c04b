package com.lorrovik.solnoro.ui.book.activity.reading_detail

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import com.lorrovik.solnoro.ui.design.mosaic.model.Sticker

/**
 * Places the mosaic canvas's toolbar for the selected [sticker] as its layout changes: centred above the sticker's
 * bounds on the canvas (below them where no room is left above), within the canvas's width; the toolbar is then
 * the sticker's ([toolbarStickerIdState]).
 */
class StickerToolbarAnchorLambda(
    private val density: Density,
    private val sticker: Sticker,
    private val canvasCoordinatesState: MutableState<LayoutCoordinates?>,
    private val toolbarSizeState: MutableState<IntSize>,
    private val canvasSizeState: MutableState<IntSize>,
    private val toolbarOffsetState: MutableState<Offset>,
    private val toolbarStickerIdState: MutableState<Int?>,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        val canvas = canvasCoordinatesState.value ?: return
        if (!canvas.isAttached || !coordinates.isAttached) return
        val bounds = canvas.localBoundingBoxOf(coordinates, false)
        val toolbar = toolbarSizeState.value
        val canvasSize = canvasSizeState.value
        val gap = with(density) { 8f * this.density }
        val x = (bounds.center.x - toolbar.width / 2f).coerceIn(0f, (canvasSize.width - toolbar.width).coerceAtLeast(0).toFloat())
        val above = bounds.top - gap - toolbar.height
        val y = if (above >= 0f) above else bounds.bottom + gap
        toolbarOffsetState.value = Offset(x, y)
        toolbarStickerIdState.value = sticker.id
    }
}
