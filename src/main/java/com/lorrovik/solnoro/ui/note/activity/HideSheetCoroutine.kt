/*
 * Invoking this object suspends while the wrapped sheet state hides its bottom sheet.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.lorrovik.solnoro.ui.note.activity

import androidx.compose.material3.SheetState

class HideSheetCoroutine(
    private val sheetState: SheetState,
) {
    suspend operator fun invoke() {
        sheetState.hide()
    }
}
