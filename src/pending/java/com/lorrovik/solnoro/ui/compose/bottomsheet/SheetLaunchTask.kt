/*
 * Provides a one-shot launcher that starts showing the sheet state in a coroutine scope. It
 * attaches a completion handler built from the same shared refs. The launched flag stops a second
 * show, and the removed flag stops a launch after the sheet is gone.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet

import androidx.compose.material3.SheetState
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class SheetLaunchTask(
    private val removed: Ref.BooleanRef,
    private val launched: Ref.BooleanRef,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleObserver: LifecycleDestroyObserver,
    private val composeView: ComposeView,
    private val afterRemoveAction: Ref.ObjectRef<(() -> Unit)?>,
    private val onDisposed: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // launched is set before the coroutine starts, so a second call returns without starting
        // another show.
        if (removed.element || launched.element) return
        launched.element = true
        // invokeOnCompletion calls the handler when the show coroutine finishes, whether it
        // completes normally or is cancelled.
        scope.launch { sheetState.show() }
            .invokeOnCompletion(
                SheetCompletionHandler(
                    sheetState = sheetState,
                    launched = launched,
                    removed = removed,
                    lifecycleOwner = lifecycleOwner,
                    lifecycleObserver = lifecycleObserver,
                    composeView = composeView,
                    afterRemoveAction = afterRemoveAction,
                    onDisposed = onDisposed
                )
            )
    }
}
