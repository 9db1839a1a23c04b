package com.lorrovik.solnoro.ui.book.activity

import androidx.compose.material3.Zzzzzzz_2
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends on the group picker sheet state.
 */
class GroupPickerSheetCoroutine(
    private val groupPickerSheetState: Zzzzzzz_2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The scope is unused; this suspends until the call on the sheet state returns.
        groupPickerSheetState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
    }
}
