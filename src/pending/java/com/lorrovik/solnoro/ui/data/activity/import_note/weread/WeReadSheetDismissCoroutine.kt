package com.lorrovik.solnoro.ui.data.activity.import_note.weread

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

class WeReadSheetDismissCoroutine(private val sheetState: SheetState) {

    suspend operator fun invoke(scope: CoroutineScope): Unit {
        // Suspends until the sheet's hide animation finishes.
        sheetState.hide()
    }

}
