/*
 * Places a batch of remote images on the mosaic canvas as a grid of new stickers. loadStickers
 * runs as an extension on MosaicEditorViewModel: it pushes an undo snapshot, reads the existing
 * stickers and then appends the new ones to that list. ImageSizeFetcher fetches the pixel size for
 * each URL concurrently. Those sizes set the grid shape through the average aspect ratio, and they
 * also set each sticker's fitted size and its centred position in its cell.
 */
package com.lorrovik.solnoro.ui.design.mosaic.viewmodel

import android.content.Context
import coil.ImageLoader
import coil.request.ImageRequest
import com.lorrovik.solnoro.ui.design.mosaic.model.Sticker
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * 远程图片批量加载器
 *
 * 负责通过 Coil 获取远程图片的宽高信息、计算宫格布局并批量添加贴纸。
 */
internal class MosaicStickerLoader {

    /**
     * 加载远程图片贴纸
     *
     * 1. 保存撤销快照
     * 2. 通过 Coil 获取所有远程图片的宽高
     * 3. 根据宽高比和数量自动计算最优网格布局（行列数）
     * 4. 将每张图片按行列分配到对应的单元格位置
     * 5. 每张贴纸根据其单元格大小等比缩放，完整放入并居中
     */
    suspend fun MosaicEditorViewModel.loadStickers(
        urls: List<String>,
        canvasHeight: Int,
        canvasWidth: Int,
        context: Context,
        imageLoader: ImageLoader
    ) {
        // The snapshot is taken before any await or mutation, so undo returns to the list as it
        // was before this batch.
        pushSnapshot()
        // The fetches run concurrently, and awaitAll keeps URL order, so sizes[index] pairs with
        // urls[index].
        val sizes = coroutineScope {
            urls.map { url ->
                async { ImageSizeFetcher().fetch(context, url, imageLoader) }
            }.awaitAll()
        }
        // Only sizes with both dimensions positive give width/height ratios, so a zero or negative
        // dimension cannot skew the average.
        val ratios = sizes.filter { it.first > 0 && it.second > 0 }.map { it.first / it.second }
        val avgRatio = if (ratios.isEmpty()) (2f / 3f) else ratios.average().toFloat()
        val count = urls.size
        val canvasContentHeight = computeContentHeight()
        // Height left for the grid: with h=1000 and 600 already used, 400 remains, which is at
        // least 250, so the grid gets 400. With 900 used, the 100 left is under h/4, so the grid
        // gets 1000/3 instead.
        val contentHeight: Float = canvasHeight.toFloat().let { h ->
            val remaining = h - canvasContentHeight
            if (remaining >= h / 4f) remaining
            else if (canvasContentHeight > 0f) h / 3f
            else h
        }
        val canvasContentRatio = canvasWidth / contentHeight
        val (cols, rows) = computeGridSize(count, canvasContentRatio, avgRatio)
        val cellWidth = canvasWidth.toFloat() / cols
        val cellHeight = contentHeight / rows
        // New z-indices and ids start one past the current maxima, so the batch stacks above
        // existing stickers and its ids cannot repeat existing ones.
        val nextZIndex = (stickers.maxOfOrNull { it.zIndex } ?: 0f) + 1f
        val nextId = (stickers.maxOfOrNull { it.id } ?: 0) + 1
        val newStickers = ArrayList<Sticker>()
        urls.forEachIndexed { index, url ->
            val (originalWidth, originalHeight) = sizes[index]
            val row = index / cols
            val centerX = cellWidth / 2f + (index % cols) * cellWidth
            // Rows start below the existing content, offset by canvasContentHeight.
            val centerY = cellHeight / 2f + (row * cellHeight + canvasContentHeight)

            // 等比缩放至单元格内（取宽高缩放比的较小值确保完整显示，保持原始比例不变形）
            val fitScale = minOf(
                if (originalWidth > 0) cellWidth / originalWidth else 1f,
                if (originalHeight > 0) cellHeight / originalHeight else 1f
            )
            // For a 300×400 cell and a 600×400 image, the scale is min(0.5, 1) = 0.5, giving a
            // 300×200 sticker. Subtracting half of that size from the cell centre centres it in
            // the cell.
            val stickerWidth = originalWidth * fitScale
            val stickerHeight = originalHeight * fitScale
            newStickers.add(
                Sticker(
                    id = nextId + index,
                    srcImage = url,
                    image = url,
                    imageUrl = url,
                    translationX = centerX - stickerWidth / 2f,
                    translationY = centerY - stickerHeight / 2f,
                    rotation = 0f,
                    scale = 1f,
                    zIndex = nextZIndex + index,
                    width = stickerWidth,
                    height = stickerHeight,
                    intrinsicWidth = originalWidth,
                    intrinsicHeight = originalHeight
                )
            )
        }
        // All new stickers are appended in one call, only after the layout for the whole batch is
        // finished.
        stickers.addAll(newStickers)
    }

    /** 图片尺寸获取器：通过 Coil 异步加载图片并提取原始像素宽高 */
    private class ImageSizeFetcher {
        /**
         * 获取远程图片的原始像素宽高
         * @return Pair(宽, 高)，加载失败时返回 Pair(150f, 200f) 作为降级默认值
         */
        suspend fun fetch(context: Context, url: String, imageLoader: ImageLoader): Pair<Float, Float> {
            return try {
                // Size.ORIGINAL asks Coil not to downscale, so the intrinsic width and height
                // reflect the source image.
                val request = ImageRequest.Builder(context)
                    .data(url)
                    .size(coil.size.Size.ORIGINAL)
                    .build()
                val result = imageLoader.execute(request).drawable
                // A null drawable gets the same 150×200 fallback as a thrown exception.
                if (result != null) Pair(result.intrinsicWidth.toFloat(), result.intrinsicHeight.toFloat())
                else Pair(150f, 200f)
            } catch (_: Exception) { Pair(150f, 200f) }
        }
    }
}
