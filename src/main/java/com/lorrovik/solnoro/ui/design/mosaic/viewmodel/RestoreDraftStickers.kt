/*
 * Rebuilds the editor from a saved draft. It picks the aspect ratio by name and waits for the
 * canvas width. It then converts stored relative sticker geometry into pixels and replaces both
 * the stickers and the candidates. If the width is still not positive after the wait, only the
 * aspect ratio is restored.
 */
package com.lorrovik.solnoro.ui.design.mosaic.viewmodel

import com.lorrovik.solnoro.ui.design.mosaic.model.CanvasAspectRatio
import com.lorrovik.solnoro.ui.design.mosaic.model.MosaicState
import com.lorrovik.solnoro.ui.design.mosaic.model.Sticker
import kotlinx.coroutines.delay
import kotlin.math.abs

internal suspend fun MosaicEditorViewModel.restoreDraftStickers(state: MosaicState) {
    // An unknown preset name falls back to the default ratio.
    aspectRatioState.value = CanvasAspectRatio.presets.firstOrNull { it.name == state.aspectRatioName }
        ?: CanvasAspectRatio.default

    // 等待页面宽度就绪，最多 100 次，每次 50ms
    repeat(100) {
        if (getCanvasWidth() > 0) return@repeat
        delay(50L)
    }

    if (getCanvasWidth() <= 0) {
        return
    }

    val baseHeight = getCanvasWidth() / getAspectRatio().ratio
    // 只接受有限且位于 [-0.8, 2.0] 的高度扩展值，否则视为 0
    val savedExtension = state.relativeHeightExtension
        .takeIf { abs(it) <= Float.MAX_VALUE && it >= -0.8f && it <= 2.0f } ?: 0f
    // Width 1000 with ratio 0.5 gives base height 2000, and extension 0.5 makes the canvas 3000
    // tall while the extension state holds the 1000 px difference.
    val canvasHeight = baseHeight * (1f + savedExtension)
    canvasHeightExtension.floatValue = baseHeight * savedExtension

    val restoredStickers = state.stickers.map { saved ->
        val rawRelX = saved.relativeX
        val rawRelY = saved.relativeY
        val rawW = saved.relativeWidth
        val rawH = saved.relativeHeight

        // X, width and height scale by canvas width, and Y by the extended height, so stored
        // height is relative to width.
        Sticker(
            id = saved.id,
            name = saved.name,
            srcImage = saved.srcImage,
            image = saved.image,
            translationX = rawRelX * getCanvasWidth(),
            translationY = rawRelY * canvasHeight,
            rotation = saved.rotation,
            scale = saved.scale,
            zIndex = saved.zIndex,
            width = rawW * getCanvasWidth(), height = rawH * getCanvasWidth(),
            intrinsicWidth = saved.intrinsicWidth,
            intrinsicHeight = saved.intrinsicHeight,
            isVisible = saved.isVisible,
            isLocked = saved.isLocked,
            srcImageUrl = saved.srcImageUrl,
            imageUrl = saved.imageUrl,
            hasCropped = saved.hasCropped,
        )
    }
    stickers.clear()
    stickers.addAll(restoredStickers)

    // 恢复候选图
    candidates.clear()
    candidates.addAll(state.candidates)
    restored.value = true
}
