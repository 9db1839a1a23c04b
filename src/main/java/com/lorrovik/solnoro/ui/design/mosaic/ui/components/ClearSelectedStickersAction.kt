/*
 * Deselects every selected sticker in the view model's list and clears the held sticker state,
 * skipping both steps when requireNoEditorTab is true and an editor tab is open.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components

import androidx.compose.runtime.MutableState
import com.lorrovik.solnoro.ui.design.mosaic.model.Sticker
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicEditorViewModel

class ClearSelectedStickersAction(
    private val viewModel: MosaicEditorViewModel,
    private val stickerState: MutableState<Sticker?>,
    // When set, selection is only cleared while no editor tab is open.
    private val requireNoEditorTab: Boolean
) : (Any?) -> Unit {
    /**
     * The input argument is ignored, so any value triggers the same deselection.
     */
    override fun invoke(input: Any?) {
        if (!requireNoEditorTab || viewModel.editorTab == null) {
            val stickers = viewModel.stickers
            stickers.forEachIndexed { i, _ ->
                if (stickers[i].isSelected) {
                    // Only selected entries are replaced, each by a copy with isSelected false.
                    stickers[i] = stickers[i].copy(isSelected = false)
                }
            }
            stickerState.value = null
        }
    }
}
