/*
 * Suspends until the given Material 3 bottom sheet has finished hiding.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.lorrovik.solnoro.ui.note.activity

import androidx.compose.material3.SheetState

suspend fun hideSheetContinuation(sheetState: SheetState) {
    sheetState.hide()
}
