/*
 * Places a batch of candidate images on the mosaic canvas as new stickers. All images are loaded
 * concurrently first to learn their sizes and paths. A single image is scaled to a third of the
 * shorter canvas side and centred. Several images are laid out in a row-major grid below the
 * offset from computeContentHeight, one per cell. New stickers stack above all existing ones, old
 * selections are cleared, and the new stickers are appended to stickers.
 */
package com.lorrovik.solnoro.ui.design.mosaic.viewmodel

import android.content.Context
import coil.ImageLoader
import com.lorrovik.solnoro.ui.design.mosaic.model.Candidate
import com.lorrovik.solnoro.ui.design.mosaic.model.Sticker
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

// region 素材排布

/** 素材排布：单素材居中缩放；多素材根据画布宽高比网格排布。 */
internal suspend fun MosaicEditorViewModel.layoutStickersCoroutine(
    targets: List<Candidate>,
    canvasWidth: Int,
    canvasHeight: Int,
    context: Context,
    imageLoader: ImageLoader,
) {
    // Loads run in parallel, and awaitAll keeps input order, so resultsList[idx] always belongs to
    // targets[idx].
    val resultsList = coroutineScope {
        targets.map { candidate ->
            async { loadCandidateImageCoroutine(context, candidate, imageLoader) }
        }.awaitAll()
    }
    // Only positive sizes give a width/height ratio. The list becomes null when none qualify,
    // which triggers the 2/3 fallback below.
    val realizedRatios = resultsList.filter { it.first > 0 && it.second > 0 }.map { it.first / it.second }.takeIf { it.isNotEmpty() }
    val count = targets.size
    // New stickers start one above the highest existing zIndex, and each grid item adds its index,
    // so later items draw on top.
    val baseZ = (stickers.maxOfOrNull { it.zIndex } ?: 0f) + 1f
    val newStickers = mutableListOf<Sticker>()

    if (count == 1) {
        // 单素材：缩放到画布短边的 1/3，水平居中，有页眉时在页眉下方的内容区内垂直居中
        val (w, h, imgPath) = resultsList[0]
        val imgSample = targets[0]
        // Example: on a 900×1200 canvas with a 600×400 image, targetSize is 300 and fitScale is
        // 0.5, giving 300×200.
        val targetSize = minOf(canvasWidth, canvasHeight) / 3f
        val maxSide = maxOf(w, h)
        val fitScale = if (maxSide > 0f) targetSize / maxSide else 1f
        val renderW = w * fitScale
        val renderH = h * fitScale
        val header = computeContentHeight()
        val targetContentH = canvasHeight.toFloat() - header
        // The content area is never treated as shorter than a third of the canvas. With a height
        // of 1200 and a header of 1000, 200 is raised to 400.
        val clampedContentH = if (targetContentH >= canvasHeight.toFloat() / 3f) targetContentH else canvasHeight.toFloat() / 3f
        val posY = if (header > 0f) (header + (clampedContentH - renderH) / 2f) else (canvasHeight - renderH) / 2f
        val posX = (canvasWidth - renderW) / 2f
        newStickers += Sticker(
            id = imgSample.id, name = imgSample.name, srcImage = imgSample.srcImage, image = imgPath,
            translationX = posX, translationY = posY, rotation = 0f, scale = 1f, zIndex = baseZ,
            width = renderW, height = renderH, intrinsicWidth = w, intrinsicHeight = h,
            isSelected = true, hasCropped = imgSample.isCropped)
    } else {
        // 多素材：在页眉下方的区域按网格逐格居中排布
        val header = computeContentHeight()
        val availableH = canvasHeight.toFloat() - header
        // Usable height is kept if it is at least a quarter of the canvas. Otherwise a third is
        // used when there is a header, else the full height.
        val canvasH = if (availableH >= canvasHeight.toFloat() / 4f) availableH else if (header > 0f) canvasHeight.toFloat() / 3f else canvasHeight.toFloat()
        val avgRatio = realizedRatios?.average()?.toFloat() ?: (2f / 3f)
        val (gridCols, gridRows) = computeGridSize(count, canvasWidth.toFloat() / canvasH, avgRatio)
        val cellW = canvasWidth.toFloat() / gridCols
        val cellH = canvasH / gridRows
        for (idx in targets.indices) {
            val (w, h, imgPath) = resultsList[idx]
            val imgSample = targets[idx]
            // Cells fill row by row. With 3 columns, idx 4 lands at row 1, column 1.
            val row = idx / gridCols
            val col = idx % gridCols
            val centerX = col * cellW + cellW / 2f
            val centerY = cellH / 2f + (row * cellH + header)
            // The smaller scale fits the image inside its cell and keeps its aspect. A 300×400
            // cell with a 600×400 image gives min(0.5, 1) = 0.5, so 300×200.
            val fitScale = minOf(if (w > 0) cellW / w else 1f, if (h > 0) cellH / h else 1f)
            val renderW = w * fitScale
            val renderH = h * fitScale
            newStickers += Sticker(
                id = imgSample.id, name = imgSample.name, srcImage = imgSample.srcImage,
                image = imgPath, translationX = centerX - renderW / 2f, translationY = centerY - renderH / 2f,
                rotation = 0f, scale = 1f, zIndex = baseZ + idx, width = renderW, height = renderH,
                intrinsicWidth = w, intrinsicHeight = h,
                hasCropped = imgSample.isCropped
            )
        }
    }
    // 取消之前的选中状态，将新贴纸加入画布
    stickers.forEachIndexed { index, sticker ->
        if (sticker.isSelected) stickers[index] = sticker.copy(isSelected = false)
    }
    // Afterwards only the lone sticker from a single-item call is selected. A multi-item call
    // leaves nothing selected.
    stickers.addAll(newStickers)
}

// endregion
