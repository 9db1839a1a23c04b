package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Sizes, icons and label size of the chapter map panel, in the order panelStyle() gives them.
 */
class PanelStyle(
    val collapsedWidth: Dp,
    val collapsedHeight: Dp,
    val cornerRadius: Dp,
    val iconSize: Dp,
    val contentPadding: Dp,
    val borderWidth: Dp,
    val closeIcon: Painter,
    val expandIcon: Painter,
    val backgroundIcon: Painter,
    val labelSize: TextUnit,
)
