package com.lorrovik.solnoro.ui.main.activity.note

import androidx.compose.material3.Zzzzzzz_2

/**
 * Suspends the caller, so it must be launched from a coroutine.
 */
internal suspend fun showBatchTagBottomSheet(batchTagBottomSheet: Zzzzzzz_2) {
    batchTagBottomSheet.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
}
