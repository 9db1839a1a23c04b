/*
 * Wraps a Material 3 sheet state as a suspend function value that, launched in a coroutine, hides
 * the group picker sheet.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.lorrovik.solnoro.ui.book.activity

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends on the group picker sheet state.
 */
class GroupPickerSheetCoroutine(
    private val groupPickerSheetState: SheetState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // hide() suspends until the sheet's hide animation ends.
        groupPickerSheetState.hide()
    }
}
