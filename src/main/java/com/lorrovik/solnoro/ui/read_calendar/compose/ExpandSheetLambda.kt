/*
 * Wraps a bottom sheet's SheetState so callers expand it by invoking this object as a suspend
 * function.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/**
 * 对BottomSheet展开动画的封装
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class ExpandSheetLambda(
    private val sheetState: SheetState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends until the expand animation ends, so callers must run it inside a coroutine.
        sheetState.expand()
    }

}
