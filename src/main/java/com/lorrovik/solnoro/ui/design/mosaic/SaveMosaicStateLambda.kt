/*
 * Builds a MosaicState from the editor view model and writes it as a draft on the IO dispatcher
 * through saveMosaicDraft. Sticker positions and sizes are normalized against the canvas, so the
 * draft does not depend on pixel size. The height extension is stored as a fraction of the base
 * height. All values are read on the calling thread before the launch, so the background write
 * receives values taken before it starts.
 */
package com.lorrovik.solnoro.ui.design.mosaic

import android.content.Context
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.viewModelScope
import com.lorrovik.solnoro.ui.design.mosaic.model.DraftStickerData
import com.lorrovik.solnoro.ui.design.mosaic.model.MosaicState
import com.lorrovik.solnoro.ui.design.mosaic.util.saveMosaicDraft
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun CoverMosaicEditorActivity.`saveMosaicState$lambda$111`(context: Context) {
    val lambda = {
        val lastActionMillis =
            viewModel.historyVersion.value
        if (lastActionMillis > 0) {

            val mosaic = viewModel

            // Forces the setCanvasHeightExtension flag on before saving, and writes it only when
            // it is still false.
            if (!(mosaic.setCanvasHeightExtension.value)) {
                mosaic.setCanvasHeightExtension.value = true
            }

            val currentMosaicId =
                mosaic.workId
            val currentExtension =
                mosaic.canvasHeightExtension.floatValue
            // Base height is width divided by the aspect ratio, so width 1080 with ratio 0.75
            // gives 1440; a width of 0 falls back to 1.0f.
            val currentCanvasHeight =
                if (mosaic.getCanvasWidth() > 0) mosaic.getCanvasWidth() / mosaic.getAspectRatio().ratio else 1.0f
            // translationY is divided by this full height including the extension, so y 720 on
            // 1440 plus 360 is stored as 0.4.
            val actualCanvasHeight =
                currentCanvasHeight +
                        currentExtension

            // 1. Save Draft
            val draftName = mosaic.workTitle.value
            // With no measured width nothing can be normalized, so the sticker list is saved
            // empty.
            val stickerDraftList =
                if (mosaic.getCanvasWidth() > 0)
                    mosaic.stickers
                        .map {
                            it
                                .run {
                                    // Width and height are both divided by canvas width, so a
                                    // 540x270 sticker on a 1080-wide canvas becomes 0.5 and 0.25;
                                    // only translationY uses the full height.
                                    DraftStickerData(
                                        this.id,
                                        this.name,
                                        this.srcImage,
                                        this.image,

                                        // 进行标准化
                                        this.translationX
                                                / mosaic.getCanvasWidth(),
                                        this.translationY
                                                / actualCanvasHeight,
                                        this.width
                                                / mosaic.getCanvasWidth(),
                                        this.height
                                                / mosaic.getCanvasWidth(),

                                        this.rotation,
                                        this.scale,
                                        this.zIndex,
                                        this.intrinsicWidth,
                                        this.intrinsicHeight,
                                        this.isVisible,
                                        this.isLocked,
                                        this.srcImageUrl,
                                        this.imageUrl,
                                        this.hasCropped
                                    )
                                }
                        }
                else
                    emptyList()

            val currentBgColor =
            mosaic.getBackgroundColor()

            // The last argument stores the extension relative to base height, so 360 over 1440
            // gives 0.25; a non-positive base height stores 0.
            val stateToSave =
                MosaicState(
                    mosaic.getAspectRatio().name,
                    if (currentBgColor != null)
                        currentBgColor.toArgb()
                    else
                        null,
                    mosaic
                        .getBackgroundImagePath(),
                    stickerDraftList,
                    mosaic.candidates.toList(),
                    if (currentCanvasHeight > 0) currentExtension / currentCanvasHeight else 0f
                )

            // The write is launched in the view model's scope, so this function returns before the
            // draft is saved.
            mosaic.viewModelScope.launch(Dispatchers.IO) {
                saveMosaicDraft(
                    currentMosaicId,
                    draftName,
                    stateToSave,
                    context
                )
            }
        }
    }
    lambda()
}
