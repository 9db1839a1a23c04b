/*
 * Suspends until the given Material3 sheet state finishes hiding, with the experimental Material3
 * API opted into for the file.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.lorrovik.solnoro.ui.chapter.compose.bottomsheet

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

private suspend fun SheetStateSuspendLambda(
    sheetState: SheetState,
    coroutineScope: CoroutineScope
) {
    sheetState.hide()
}
