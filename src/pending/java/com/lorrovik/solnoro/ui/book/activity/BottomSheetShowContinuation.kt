package com.lorrovik.solnoro.ui.book.activity

import androidx.compose.material3.Illlllll_2

/**
 * Must run inside a coroutine; returns only after the call on bottomSheetState completes.
 */
suspend fun bottomSheetShowContinuation(bottomSheetState: Illlllll_2) {
    bottomSheetState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
}
