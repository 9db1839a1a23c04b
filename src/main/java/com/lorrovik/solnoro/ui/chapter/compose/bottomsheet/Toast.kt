package com.lorrovik.solnoro.ui.chapter.compose.bottomsheet

/** Sheet 内的 Toast 提示。 */
internal data class Toast(val message: String) : ChapterSheetEvent
