/*
 * Reorders stickers in the mosaic editor by rewriting their zIndex values, or selects a sticker,
 * depending on an integer action code. Each reordering branch reads viewModel.stickers, calls
 * pushSnapshot once it has found its target, and then writes copies back into the list rather than
 * changing entries in place. Every branch ends by clearing selectedIdState.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components

import androidx.compose.runtime.MutableState
import com.lorrovik.solnoro.helper.book.SortComparator
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicEditorViewModel
import function.Provider

/**
 * actionType picks the branch: 0 brings to front, 1 moves up one step, 2 moves down one step, 3
 * sends to back, and any other value selects the sticker whose id is in selectedIdState.
 */
class StickerZOrderAction(
    private val viewModel: MosaicEditorViewModel,
    private val selectedIdState: MutableState<Int?>,
    private val actionType: Int,
) : Provider<Unit> {

    override fun invoke() {
        when (actionType) {
            // bring the selected sticker to the front
            0 -> {
                val stickers = viewModel.stickers
                val selectedIdx = viewModel.findSelectedIndex()
                if (selectedIdx != -1) {
                    // The snapshot is pushed before checking whether the zIndex will change, so a
                    // sticker already on top still records an undo step.
                    viewModel.pushSnapshot()
                    val sticker = stickers[selectedIdx]
                    // With zIndex values 1, 3 and 2 and the sticker at 2 selected, maxZ is 3 and
                    // the sticker becomes 4. A sticker that already equals the maximum is left as
                    // it is.
                    val maxZ = stickers.maxOfOrNull { item -> item.zIndex } ?: 0f
                    if (sticker.zIndex < maxZ) {
                        stickers[selectedIdx] = sticker.copy(zIndex = maxZ + 1f)
                    }
                }
                selectedIdState.value = null
            }

            // swap with the next sticker above
            1 -> {
                // This branch and the next expect a non-null selection and look the sticker up by
                // id, unlike branches 0 and 3, which use findSelectedIndex.
                val id = selectedIdState.value!!
                val stickers = viewModel.stickers
                val item = stickers.find { sticker -> sticker.id == id }
                if (item != null) {
                    viewModel.pushSnapshot()
                    // Picks the nearest higher zIndex. With the item at 2 and others at 1, 3 and
                    // 5, upper is 3, and the swap leaves the item at 3 and that sticker at 2.
                    // Stickers with an equal zIndex are never chosen.
                    val upper = stickers
                        .filter { sticker -> sticker.zIndex > item.zIndex }
                        .minByOrNull { sticker -> sticker.zIndex }
                    if (upper != null) {
                        val idx = stickers.indexOfFirst { sticker -> sticker.id == id }
                        val upperIdx = stickers.indexOfFirst { sticker -> sticker.id == upper.id }
                        val tmp = item.zIndex
                        stickers[idx] = item.copy(zIndex = upper.zIndex)
                        stickers[upperIdx] = upper.copy(zIndex = tmp)
                    }
                }
                selectedIdState.value = null
            }

            // swap with the next sticker below
            2 -> {
                val id = selectedIdState.value!!
                val stickers = viewModel.stickers
                val item = stickers.find { sticker -> sticker.id == id }
                if (item != null) {
                    viewModel.pushSnapshot()
                    // Mirrors the upward case. With the item at 3 and others at 1, 2 and 5, lower
                    // is 2.
                    val lower = stickers
                        .filter { sticker -> sticker.zIndex < item.zIndex }
                        .maxByOrNull { sticker -> sticker.zIndex }
                    if (lower != null) {
                        val idx = stickers.indexOfFirst { sticker -> sticker.id == id }
                        val lowerIdx = stickers.indexOfFirst { sticker -> sticker.id == lower.id }
                        val tmp = item.zIndex
                        stickers[idx] = item.copy(zIndex = lower.zIndex)
                        stickers[lowerIdx] = lower.copy(zIndex = tmp)
                    }
                }
                selectedIdState.value = null
            }

            // send the selected sticker to the back
            3 -> {
                val stickers = viewModel.stickers
                val selectedIdx = viewModel.findSelectedIndex()
                if (selectedIdx != -1) {
                    viewModel.pushSnapshot()
                    val sticker = stickers[selectedIdx]
                    val minZ = stickers.minOfOrNull { item -> item.zIndex } ?: 1f
                    if (sticker.zIndex > minZ) {
                        // With zIndex values 1, 2 and 3 and the sticker at 3 selected, minZ is 1
                        // and newZ is 0, which triggers the renumbering below.
                        val newZ = minZ - 1f
                        stickers[selectedIdx] = sticker.copy(zIndex = newZ)
                        // Renumbering keeps every zIndex at 1 or above. Each sticker stays at its
                        // list slot (indexed.index), and only its zIndex is replaced.
                        if (newZ <= 0f) {
                            // renumber all stickers to positive z-indices 1..n in sorted order
                            stickers.withIndex()
                                .sortedWith(SortComparator(27))
                                .forEachIndexed { position, indexed ->
                                    stickers[indexed.index] = indexed.value.copy(zIndex = (position + 1).toFloat())
                                }
                        }
                    }
                }
                selectedIdState.value = null
            }

            else -> {
                val id = selectedIdState.value!!
                // No snapshot is pushed here, since only the selection changes.
                viewModel.selectSticker(id)
                selectedIdState.value = null
            }
        }
    }
}
