package com.lorrovik.solnoro.ui.compose.components

/** How a segmented control sizes its items: to bounds of its own (ContentWidth) or to their content (UnspecifiedContentWidth). */
abstract class ContentWidthStrategy
