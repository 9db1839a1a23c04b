package com.lorrovik.solnoro.ui.note.activity

import androidx.compose.material3.Zzzzzzz_2

class HideSheetCoroutine(
    private val sheetState: Zzzzzzz_2,
) {
    /**
     * This is a suspend invoke, so it must be called from a coroutine.
     */
    suspend operator fun invoke() {
        sheetState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
    }
}
