/*
 * Lets a caller hide a Material 3 bottom sheet by invoking this object from inside a coroutine.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.weread

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class WeReadSheetDismissCoroutine(private val sheetState: SheetState) {

    suspend operator fun invoke(scope: CoroutineScope): Unit {
        // Suspends until the sheet has finished hiding.
        sheetState.hide()
    }

}
