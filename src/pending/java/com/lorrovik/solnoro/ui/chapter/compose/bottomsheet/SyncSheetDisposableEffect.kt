/*
 * Builds the sheet's dismiss action from the shared refs and sheet state, and publishes it through
 * dismissRef. It then returns a DisposableEffectResult holding the ref and the action, which
 * Compose disposes when the effect leaves the composition or restarts.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.lorrovik.solnoro.ui.chapter.compose.bottomsheet

import androidx.compose.material3.SheetState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import com.lorrovik.solnoro.ui.book.author.ActionInvoker
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import app.compose.internal.DisposeAction

private fun DisposableEffectScope.SyncSheetDisposableEffect(
    dismissRef: Ref.ObjectRef<(() -> Unit)?>,
    removedRef: Ref.BooleanRef,
    launchedRef: Ref.BooleanRef,
    coroutineScope: CoroutineScope,
    sheetState: SheetState,
    lifecycleOwner: LifecycleOwner,
    lifecycleObserver: DisposeOnDestroyObserver,
    composeView: ComposeView,
    viewModelStore: ViewModelStore,
    afterRemoveRef: Ref.ObjectRef<(() -> Unit)?>,
    actionInvoker: ActionInvoker
) : DisposableEffectResult {
    // The action holds launchedRef and removedRef themselves rather than their values, so it sees
    // flags changed after this effect ran.
    val requestDismiss = ChapterSheetDismissAction(
        removedRef = removedRef,
        launchedRef = launchedRef,
        coroutineScope = coroutineScope,
        sheetState = sheetState,
        lifecycleOwner = lifecycleOwner,
        lifecycleObserver = lifecycleObserver,
        composeView = composeView,
        viewModelStore = viewModelStore,
        afterRemoveAction = afterRemoveRef,
        actionInvoker = actionInvoker
    )
    // A fresh action is built on each effect run, so every restart replaces the one published
    // before. Any reader of this same ref can then dismiss with animation rather than dispose at
    // once.
    dismissRef.element = requestDismiss
    return DisposeAction(
        11,
        dismissRef,
        requestDismiss
    )
}
