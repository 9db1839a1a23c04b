/*
 * Hands pending restored stickers to MosaicStickerLoader once the view model reports a positive
 * pageCount and canvasHeight, then clears the pending list. Loading runs in the view model's
 * scope, so it continues after this function returns.
 */
package com.lorrovik.solnoro.ui.design.mosaic

import android.content.Context
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicStickerLoader
import kotlinx.coroutines.launch

suspend fun CoverMosaicEditorActivity.`restoreStickerImages$lambda$113`(
    context: Context,
    imageLoader: ImageLoader
) {
    val lambda = {
        val immutableList =
            stickers
                .value
        if (
            immutableList
                ?.isNotEmpty() == true
            && viewModel.pageCount > 0
            && viewModel.canvasHeight > 0
        ) {

            val mosaic = viewModel
            val restoredStickerComponentList = immutableList
            val screenWidthPx =
                mosaic.pageCount
            val screenHeightPx =
                mosaic.canvasHeight

            // Only start loading when there is something to place on a measured canvas
            if (restoredStickerComponentList.isNotEmpty() && screenWidthPx > 0 && screenHeightPx > 0) {
                mosaic.viewModelScope.launch {
                    with(MosaicStickerLoader()) {
                        // The captured canvasHeight is passed ahead of the pageCount value.
                        mosaic.loadStickers(
                        restoredStickerComponentList,
                        screenHeightPx,
                        screenWidthPx,
                        context,
                        imageLoader
                    ) }
                }
            }

            // Clearing right after the launch makes the outer check fail on later calls until
            // stickers is set again, so the same list is not loaded twice.
            stickers
                .value =
                null
        }
    }
    lambda()
}
