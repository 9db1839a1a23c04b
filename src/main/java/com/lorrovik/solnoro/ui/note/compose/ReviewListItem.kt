package com.lorrovik.solnoro.ui.note.compose

// 定义共同的接口
/**
 * Sealed, so implementors stay in this module and package, and a when over items can be
 * exhaustive.
 */
internal sealed interface ReviewListItem
