/*
 * Drag reorder handler for a lazy list. It plays the move haptic, moves one sticker from the
 * dragged index to the target index and pushes a snapshot. It then rebuilds the view model's
 * sticker list, giving each sticker a zIndex that falls with its position.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components

import androidx.compose.foundation.lazy.LazyListItemInfo
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicEditorViewModel
import kotlinx.coroutines.CoroutineScope
import app.phase.Phase
import app.phase.PhaseListener

/**
 * 贴纸移动手势
 */

class StickerReorderLambda(private val haptic: PhaseListener, private val viewModel: MosaicEditorViewModel) {

    suspend operator fun invoke(scope: CoroutineScope, from: LazyListItemInfo, to: LazyListItemInfo) {
        haptic.onPhase(Phase.MOVE)
        // The move is done on a copy, so the live list is unchanged until after pushSnapshot.
        // Indices outside the list make removeAt or add throw.
        val reordered = viewModel.stickers.toMutableList().apply {
            add(to.index, removeAt(from.index))
        }
        viewModel.pushSnapshot()
        viewModel.stickers.clear()
        val total = reordered.size
        // Three stickers get zIndex 3, 2 and 1, so the first in the list draws on top.
        reordered.forEachIndexed { index, sticker ->
            viewModel.stickers.add(
                sticker.copy(zIndex = (total - index).toFloat())
            )
        }
    }
}
