/*
 * Looks up the selected sticker by id in the view model's current list and, if it is found, passes
 * its index to lazyListState.Wwwwwwwwwwwwwwwwwwwwwwwwwwww.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components

import androidx.compose.foundation.lazy.LazyListState
import com.lorrovik.solnoro.ui.design.mosaic.model.Sticker
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicEditorViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * 将列表滚动至选中贴纸对应的项。
 */
class ScrollToSelectedSticker(
    private val selectedSticker: Sticker?,
    private val viewModel: MosaicEditorViewModel,
    private val lazyListState: LazyListState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A null selection returns at once.
        val targetSticker = selectedSticker ?: return
        val index = viewModel.stickers.indexOfFirst { sticker ->
            sticker.id == targetSticker.id
        }
        // An index of -1 means the id is not in the list, so nothing is called. For example, a
        // match at index 2 passes 2.
        if (index >= 0) {
            lazyListState.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(index)
        }
    }
}
