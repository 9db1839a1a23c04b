/*
 * Restores a saved mosaic work into the editor's view model and reports progress through preview
 * states. It loads the stored entry, parses its JSON save data, and copies the title, aspect ratio
 * and background into the view model. It then waits for the canvas to get a width and turns the
 * relative sticker geometry into pixel values. Images are cached one after another, and the
 * sticker list is replaced only at the end.
 */
package com.lorrovik.solnoro.ui.design.mosaic.viewmodel

import android.content.Context
import androidx.compose.ui.graphics.Color
import coil.ImageLoader
import com.google.gson.Gson
import com.lorrovik.data.repository.NoteRepository2
import com.lorrovik.solnoro.ui.design.mosaic.model.CanvasAspectRatio
import com.lorrovik.solnoro.ui.design.mosaic.model.SaveData
import com.lorrovik.solnoro.ui.design.mosaic.model.Sticker
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Can be passed straight to a coroutine builder as a suspending block taking a CoroutineScope, or
 * be called directly with no arguments.
 */
class LoadMosaicCoroutine(
    private val viewModel: MosaicEditorViewModel,
    private val repository: NoteRepository2,
    private val mosaicId: Long,
    private val context: Context,
    private val imageLoader: ImageLoader,
    private val continuation: Any? = null,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored, so both entry points run the same restore sequence.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.setPreviewState(Loading("正在加载作品，请稍候…"))
        try {
            val entry = repository.loadEntries(mosaicId)
            if (entry == null) {
                viewModel.setPreviewState(Error("作品不存在"))
                return
            }

            // A malformed JSON string throws here and is reported through the catch block below.
            val saveData = Gson().fromJson(entry.structDataJson, SaveData::class.java)
            viewModel.setPreviewState(Loading("正在还原画布，请稍候…"))

            viewModel.workId = mosaicId
            viewModel.aspectRatioState.value = CanvasAspectRatio.parse(saveData.aspectRatio)
            viewModel.workTitle.value = entry.title
            saveData.backgroundColor?.let { viewModel.backgroundColorState.value = Color(it) }
            viewModel.lastSaved = entry.lastSyncDate

            // Wait until the canvas has been measured (at most 100 polls of 50 ms).
            var elapsed = 0
            // Polls at most 100 times, 50 ms apart, so it gives up after about five seconds if the
            // canvas still has no positive width.
            while (viewModel.getCanvasWidth() <= 0 && elapsed < 100) {
                delay(50L)
                elapsed++
            }
            if (viewModel.getCanvasWidth() <= 0) {
                viewModel.setPreviewState(Error("画布尺寸初始化超时"))
                return
            }

            // For example, a width of 1000 with a ratio of 0.75 gives a base height of about 1333.
            val canvasBaseHeight = viewModel.getCanvasWidth() / viewModel.getAspectRatio().ratio
            // Values that are NaN, infinite or outside −0.8..2.0 fall back to 0 and are not
            // clamped. With a base of 800 and a value of 0.5, the extension is 400 and the total
            // height is 1200.
            val relativeExtension = saveData.relativeHeightExtension.takeIf { it.isFinite() && it >= -0.8f && it <= 2.0f } ?: 0f
            viewModel.canvasHeightExtension.floatValue = canvasBaseHeight * relativeExtension
            val canvasHeight = canvasBaseHeight * (1f + relativeExtension)

            val backgroundImageUrl = saveData.backgroundImageUrl
            if (backgroundImageUrl != null) {
                viewModel.setPreviewState(Loading("正在加载背景，请稍候…"))
                viewModel.backgroundImagePathState.value =
                    viewModel.cacheSticker(context, imageLoader, backgroundImageUrl)
            }

            viewModel.setPreviewState(Loading("正在加载素材，请稍候…"))
            // Each sticker is cached in turn. If there is no processed image, the source path is
            // used instead.
            val restoredStickers = saveData.stickers.mapIndexed { index, stickerData ->
                viewModel.setPreviewState(Loading("正在加载素材 ${index + 1}/${saveData.stickers.size}，请稍候…"))
                val sourcePath = viewModel.cacheSticker(context, imageLoader, stickerData.srcImageUrl)
                val processedPath = stickerData.imageUrl
                    ?.let { viewModel.cacheSticker(context, imageLoader, it) }
                    ?: sourcePath
                Sticker(
                    id = stickerData.id,
                    name = stickerData.name,
                    srcImage = sourcePath,
                    image = processedPath,
                    translationX = stickerData.relativeX * viewModel.getCanvasWidth(),
                    translationY = stickerData.relativeY * canvasHeight,
                    rotation = stickerData.rotation,
                    scale = stickerData.scale,
                    zIndex = stickerData.zIndex,
                    width = stickerData.relativeWidth * viewModel.getCanvasWidth(),
                    height = stickerData.relativeHeight * viewModel.getCanvasWidth(),
                    intrinsicWidth = stickerData.intrinsicWidth,
                    intrinsicHeight = stickerData.intrinsicHeight,
                    isVisible = stickerData.isVisible,
                    srcImageUrl = stickerData.srcImageUrl,
                    imageUrl = stickerData.imageUrl,
                    hasCropped = stickerData.imageUrl != null,
                )
            }

            // The list is swapped only after every sticker has resolved, so a failure partway
            // through leaves the earlier stickers in place.
            viewModel.stickers.clear()
            viewModel.stickers.addAll(restoredStickers)
            viewModel.setPreviewState(MosaicDraftViewModelState.Loaded)

        } catch (e: Exception) {
            // Cancellation is rethrown so it stops the coroutine instead of showing up as a load
            // error.
            if (e is CancellationException) throw e
            viewModel.setPreviewState(Error(e.message ?: "加载失败"))
        }
    }
}
