/*
 * Applies one list-item action to a sticker in the view model's list, matching by id. Select
 * rewrites every entry so only the matching one is selected. Lock and Show call pushSnapshot and
 * then flip one flag on the first matching entry.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components

import com.lorrovik.solnoro.ui.design.mosaic.model.Sticker
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicEditorViewModel

/**
 * 贴纸状态更新动作。
 */
enum class StickerUpdateAction {
    Select,
    Lock,
    Show
}

/**
 * 列表项贴纸状态更新动作，集中处理选中、锁定与显隐切换。
 */
class StickerStateUpdate(
    private val actionType: StickerUpdateAction,
    private val sticker: Sticker,
    private val viewModel: MosaicEditorViewModel
) : () -> Unit {
    override fun invoke() {
        when (actionType) {
            // This branch pushes no snapshot. For example, ids [1,2,3] with sticker id 2 become
            // selected false, true, false.
            StickerUpdateAction.Select -> viewModel.stickers.forEachIndexed { index, s ->
                viewModel.stickers[index] = s.copy(isSelected = s.id == sticker.id)
            }

            StickerUpdateAction.Lock -> {
                // If no id matches, the index is -1, so neither pushSnapshot nor the write runs.
                // The flag is flipped from the list's current entry, not from the passed sticker.
                viewModel.stickers.indexOfFirst { sticker.id == it.id }
                    .takeIf { it != -1 }
                    ?.let {
                        viewModel.pushSnapshot()
                        viewModel.stickers[it] = viewModel.stickers[it].run { copy(isLocked = !isLocked) }
                    }
            }

            StickerUpdateAction.Show -> viewModel.stickers.indexOfFirst { sticker.id == it.id }
                .takeIf { it != -1 }
                ?.let {
                    viewModel.pushSnapshot()
                    viewModel.stickers[it] = viewModel.stickers[it].run { copy(isVisible = !isVisible) }
                }
        }
    }
}
