/*
 * Suspends while the given Material 3 sheet animates hidden; the opt-in is needed because
 * SheetState is experimental API.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.lorrovik.solnoro.ui.note.activity

import androidx.compose.material3.SheetState

suspend fun LayoutModeSheetCoroutine(layoutModeSheetState: SheetState) {
    layoutModeSheetState.hide()
}
