package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The shelf's display-setting sheet effect (BookShelfComposeContent's LaunchedEffect on the sheet's
 * visible state): the sheet slides in while the state says it is open, and out otherwise.
 */
@OptIn(ExperimentalMaterial3Api::class)
class DisplaySettingSheetEffect(
    private val fragment: BookShelfFragment,
    private val sheetState: SheetState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    private val body: suspend CoroutineScope.() -> Unit = {
        if (fragment.bookShelfViewModel.displaySettingState.sheetVisible.value == true) sheetState.show()
        else sheetState.hide()
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (body as (CoroutineScope, Continuation<Unit>) -> Any?)(scope, continuation)
}
