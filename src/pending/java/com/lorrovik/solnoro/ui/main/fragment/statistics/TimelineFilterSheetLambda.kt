package com.lorrovik.solnoro.ui.main.fragment.statistics

import androidx.compose.material3.Zzzzzzz_2

/**
 * Must be called from a coroutine because this wrapper is suspend.
 */
private suspend fun timelineFilterSheetLambda(
    timelineFilterSheetState: Zzzzzzz_2,
) {
    timelineFilterSheetState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
}
