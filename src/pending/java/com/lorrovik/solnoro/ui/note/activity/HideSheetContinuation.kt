package com.lorrovik.solnoro.ui.note.activity

import androidx.compose.material3.Zzzzzzz_2

/**
 * Must be called from a coroutine, and returns only after the sheet call finishes.
 */
suspend fun hideSheetContinuation(sheetState: Zzzzzzz_2) {
    sheetState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
}
