/*
 * A callable that starts hiding the sheet at most once per hide and passes the rest of the work to
 * SheetHideCompletionHandler when the hide coroutine ends. The two boolean refs are flags shared
 * with that handler. isHidingRef is set here before the launch. isDismissedRef, the other refs,
 * the views and the callback are passed through unchanged. Because the handler is attached with
 * invokeOnCompletion, it runs whether hide() finishes normally, throws or is cancelled.
 */
package com.lorrovik.solnoro.ui.chapter.compose.bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import com.lorrovik.solnoro.ui.book.author.ActionInvoker
import com.lorrovik.solnoro.ui.chapter.compose.SheetHideCompletionHandler
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class ChapterSheetDismissAction(
    private val isDismissedRef: Ref.BooleanRef,
    private val isHidingRef: Ref.BooleanRef,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val lifecycleOwner: LifecycleOwner,
    private val sheetCallback: ChapterSyncFragment.ChapterSyncSheetCallback,
    private val composeView: ComposeView,
    private val viewModelStore: ViewModelStore,
    private val cleanupRef: Ref.ObjectRef<*>,
    private val actionInvoker: ActionInvoker,
) : () -> Unit {

    override fun invoke() {
        // Ignore repeated requests while the sheet is already hiding or gone.
        if (!isDismissedRef.element && !isHidingRef.element) {
            // The flag is set before the launch, so any later invoke is turned away by the guard
            // even before the coroutine runs.
            isHidingRef.element = true
            // The handler is attached to the launched Job, so it runs only after the hide
            // animation's coroutine has completed, failed or been cancelled.
            scope.launch {
                sheetState.hide()
            }.invokeOnCompletion(
                SheetHideCompletionHandler(
                    sheetState,
                    isHidingRef,
                    isDismissedRef,
                    lifecycleOwner,
                    sheetCallback,
                    composeView,
                    viewModelStore,
                    cleanupRef,
                    actionInvoker,
                )
            )
        }
    }
}
