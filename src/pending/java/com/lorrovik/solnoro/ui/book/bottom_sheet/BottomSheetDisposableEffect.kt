/*
 * Two teardown helpers for the book search bottom sheet. The first one asks sheetState for a
 * check: if the check returns false, the cleanup collaborators are passed to disposeSearchSheet;
 * if it returns true, only the show flag is cleared. The second one builds a SheetLaunchTask and
 * publishes it in a shared reference. It then returns a disposal result that clears that reference
 * only while it still holds this same task.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.lorrovik.solnoro.ui.book.bottom_sheet

import analytics.ObserverDispatcher
import androidx.compose.material3.SheetState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import com.lorrovik.solnoro.ui.compose.bottomsheet.LifecycleDestroyObserver
import com.lorrovik.solnoro.ui.compose.bottomsheet.SheetLaunchTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import app.settings.PreferenceStore

internal object BottomSheetDisposableEffect {

    fun onDispose(
        sheetState: SheetState,
        shouldShowSearchSheet: Ref.BooleanRef,
        latestBookRef: Ref.BooleanRef,
        searchBookDataSource: PreferenceStore,
        workDispatcher: ObserverDispatcher,
        actionHandler: SheetChangeObserver,
        lifecycleOwner: LifecycleOwner,
        sheetCleanup: SearchSheetDisposer,
        composeView: ComposeView,
        saveABuyUiState: ViewModelStore
    ) {
        // On false, teardown goes to disposeSearchSheet with every input except sheetState and
        // shouldShowSearchSheet.
        if (!sheetState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
            disposeSearchSheet(
                latestBookRef,
                searchBookDataSource,
                workDispatcher,
                actionHandler,
                lifecycleOwner,
                sheetCleanup,
                composeView,
                saveABuyUiState
            )
        } else {
            // Otherwise nothing is disposed here, and the shared show flag is only switched off.
            shouldShowSearchSheet.element = false
        }
    }

    fun DisposableEffectScope.onDispose(
        sheetState: SheetState,
        scope: CoroutineScope,
        lifecycleOwner: LifecycleOwner,
        localHostView: ComposeView?,
        launchTaskRef: Ref.ObjectRef<SheetLaunchTask?>,
        lifecycleObserver: LifecycleDestroyObserver,
        shouldShowSearchSheet: Ref.BooleanRef,
        latestBookRef: Ref.BooleanRef,
        saveABuyUiState: Ref.ObjectRef<ViewModelStore?>,
        onDismiss: () -> Unit
    ): DisposableEffectResult {
        val task = SheetLaunchTask(
            shouldShowSearchSheet,
            latestBookRef,
            scope,
            sheetState,
            lifecycleOwner,
            lifecycleObserver,
            localHostView,
            saveABuyUiState,
            onDismiss
        )
        // Storing the task lets the dispose block tell whether a later effect has replaced it.
        launchTaskRef.element = task
        // The identity check keeps overlapping effects apart: if task A is replaced by B, A's
        // disposal leaves B in place.
        return this.onDispose {
            // Forget the task unless a newer one has replaced it
            if (launchTaskRef.element === task) {
                launchTaskRef.element = null
            }
        }
    }
}
