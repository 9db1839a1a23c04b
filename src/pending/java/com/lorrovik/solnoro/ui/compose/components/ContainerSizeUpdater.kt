/*
 * Because it implements the function type, an instance can be passed wherever an (IntSize) -> Unit
 * callback is expected.
 */
package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.ui.unit.IntSize

/**
 * Forwards measured container sizes to [DragState.updateContainerSize].
 */
internal class ContainerSizeUpdater(
    private val dragState: DragState
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        dragState.updateContainerSize(size)
    }
}
