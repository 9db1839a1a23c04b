package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

// Vertical-only offset for Modifier.offset, read at layout time from the row's offset state.
private fun verticalOffsetProvider(state: RowOffsetState): Density.() -> IntOffset = {
    IntOffset(0, state.offsetY)
}
