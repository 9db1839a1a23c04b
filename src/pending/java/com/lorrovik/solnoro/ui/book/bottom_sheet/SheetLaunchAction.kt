/*
 * Starts watching a sheet and runs teardown when that watch ends. Invoking it marks the sheet
 * visible and launches SheetStateHideCollector on sheetState in the given scope. It then registers
 * a BottomSheetDisposableEffect to run when that coroutine's job completes. The removed and
 * isVisible Refs are passed on as the same objects, so the completion handler can see and change
 * the flags that guard this launch.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.lorrovik.solnoro.ui.book.bottom_sheet

import androidx.compose.material3.SheetState
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import analytics.ObserverDispatcher
import app.settings.PreferenceStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref.BooleanRef

class SheetLaunchAction(
    private val removed: BooleanRef,
    private val isVisible: BooleanRef,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val settingHelper: PreferenceStore,
    private val analytics: ObserverDispatcher,
    private val changeObserver: SheetChangeObserver,
    private val lifecycleOwner: LifecycleOwner,
    private val disposer: SearchSheetDisposer,
    private val composeView: ComposeView,
    private val viewModelStore: ViewModelStore
) : () -> Unit {
    override fun invoke() {
        // A call while the sheet is marked visible, or after removal, does nothing, so at most one
        // collector runs until isVisible is cleared again.
        if (removed.element || isVisible.element) return
        // The flag is set before launching, so a repeat call made during the launch already
        // returns early.
        isVisible.element = true
        // invokeOnCompletion fires whether the job finishes normally, fails or is cancelled, so
        // teardown also runs when the scope is cancelled.
        scope.launch(block = SheetStateHideCollector(sheetState, null)).invokeOnCompletion(
            BottomSheetDisposableEffect(
                sheetState = sheetState,
                isVisible = isVisible,
                removed = removed,
                settingHelper = settingHelper,
                analytics = analytics,
                changeObserver = changeObserver,
                lifecycleOwner = lifecycleOwner,
                disposer = disposer,
                composeView = composeView,
                viewModelStore = viewModelStore
            )
        )
    }
}
