package com.lorrovik.solnoro.ui.chapter.compose.bottomsheet

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Ref

private fun RequestDismissFunction(
    removed: Ref.BooleanRef,
    dismissWithAnimation: Ref.ObjectRef<(() -> Unit)?>,
    afterRemoveAction: Ref.ObjectRef<(() -> Unit)?>,
    lifecycleOwner: LifecycleOwner,
    lifecycleObserver: DisposeOnDestroyObserver,
    composeView: ComposeView,
    viewModelStore: ViewModelStore,
    onDisposed: () -> Unit,
    animate: Boolean,
    onDone: (() -> Unit)?
) {
    // Once removed, later requests do nothing, not even queuing their onDone.
    if (removed.element) return
    onDone?.let { afterRemove ->
        // Chain the new action after the one already queued for removal.
        val previous = afterRemoveAction.element
        // Earlier queued callbacks run first, so repeated requests before removal all keep their
        // actions.
        afterRemoveAction.element = {
            previous?.invoke()
            afterRemove()
        }
    }
    // Without animation, tear down at once instead of waiting for the sheet.
    if (!animate) {
        dispose(
            disposed = removed,
            lifecycleOwner = lifecycleOwner,
            lifecycleObserver = lifecycleObserver,
            view = composeView,
            viewModelStore = viewModelStore,
            disposeCompositionCancelRef = afterRemoveAction,
            onDisposed = onDisposed
        )
        return
    }

    val requestDismiss = dismissWithAnimation.element
    // With no animated dismiss registered, dispose immediately rather than leave the view
    // attached.
    if (requestDismiss != null) {
        requestDismiss()
    } else {
        dispose(
            disposed = removed,
            lifecycleOwner = lifecycleOwner,
            lifecycleObserver = lifecycleObserver,
            view = composeView,
            viewModelStore = viewModelStore,
            disposeCompositionCancelRef = afterRemoveAction,
            onDisposed = onDisposed
        )
    }
}
