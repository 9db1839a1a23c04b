package com.lorrovik.solnoro.ui.compose.grid

import androidx.compose.runtime.Composable
import widget.ReorderHapticFeedback
import widget.rememberReorderHapticFeedback

/** The tick felt as a grid item is dragged from place to place. */
@Composable
fun rememberDragFeedback(): ReorderHapticFeedback = rememberReorderHapticFeedback()
