/*
 * Composable row for a reorderable sticker list. It builds select, lock and visibility callbacks
 * as StickerStateUpdate objects, plus drag start and stop callbacks. It then hands them, with a
 * drag-handle modifier, to StickerItem. Each callback is remembered, so recomposition reuses it
 * until its keys change.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.lorrovik.solnoro.ui.design.mosaic.model.Sticker
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicEditorViewModel
import app.phase.PhaseListener
import sh.calvin.reorderable.ReorderableCollectionItemScope

/**
 * 贴纸列表重排项，带 reorderable 拖拽手柄。
 */
class ReorderableStickerItem(
    private val sticker: Sticker,
    private val itemKey: Long,
    private val viewModel: MosaicEditorViewModel,
    private val coroutineScope: PhaseListener,
    private val dragState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(
        scope: ReorderableCollectionItemScope,
        isDragging: Boolean
    ) {
        val isSelected = sticker.isSelected
        // Keyed on viewModel and sticker, so a changed sticker value yields callbacks that hold
        // the new id.
        val onSelect = remember(viewModel, sticker) {
            StickerStateUpdate(StickerUpdateAction.Select, sticker, viewModel)
        }
        val onToggleLock = remember(viewModel, sticker) {
            StickerStateUpdate(StickerUpdateAction.Lock, sticker, viewModel)
        }
        val onToggleVisible = remember(viewModel, sticker) {
            StickerStateUpdate(StickerUpdateAction.Show, sticker, viewModel)
        }
        // These two callbacks are keyed only on coroutineScope, so dragState is taken from the
        // composition that first used that key.
        val onDragStarted = remember(coroutineScope) { StickerDragStartCallback(coroutineScope, dragState) }
        val onDragStopped = remember(coroutineScope) { StickerDragStopCallback(coroutineScope, dragState) }
        StickerItem(
            sticker = sticker,
            isSelected = isSelected,
            isDragging = isDragging,
            itemKey = itemKey,
            onSelect = onSelect,
            onToggleLock = onToggleLock,
            onToggleVisible = onToggleVisible,
            handleModifier = with(scope) {
                // draggableHandle is reachable only inside the reorderable item scope, hence
                // with(scope).
                Modifier.draggableHandle(onDragStarted = onDragStarted, onDragStopped = onDragStopped)
            },
            null
        )
    }
}
