/*
 * Runs a dismiss request against sheet state shared through Ref holders, so every holder of the
 * same refs sees the same removed flag, queued action and animated-dismiss callback. A request
 * first queues its optional onDone onto afterRemoveAction. It then either disposes the sheet
 * directly or, when animation is wanted and a callback is registered, calls that callback instead.
 * The wrapper class keeps the refs and view pieces, so callers pass only animate and onDone.
 */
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
    // Once removed is set, every request returns here, so its onDone is never queued or run.
    if (removed.element) return
    onDone?.let { afterRemove ->
        // Chain the new action after the one already queued for removal.
        val previous = afterRemoveAction.element
        // With requests carrying A then B, the stored action runs A, then B.
        afterRemoveAction.element = {
            previous?.invoke()
            afterRemove()
        }
    }
    // A non-animated request disposes at once, even if an animated dismiss is registered.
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
    // With no animated dismiss registered, an animated request still falls back to disposing
    // directly.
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

/**
 * The sheet's dismiss request as the function object the chapter sheet's holder keeps
 * (ChapterSheetPayloadHolder.payload, invoked as payload(animate, onDone)): each call runs the
 * request above on the sheet state captured here.
 */
class RequestDismissFunction(
    private val removed: Ref.BooleanRef,
    private val dismissWithAnimation: Ref.ObjectRef<(() -> Unit)?>,
    private val afterRemoveAction: Ref.ObjectRef<(() -> Unit)?>,
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleObserver: DisposeOnDestroyObserver,
    private val composeView: ComposeView,
    private val viewModelStore: ViewModelStore,
    private val onDisposed: () -> Unit,
) : (Boolean, (() -> Unit)?) -> Unit {
    override fun invoke(animate: Boolean, onDone: (() -> Unit)?) = RequestDismissFunction(
        removed, dismissWithAnimation, afterRemoveAction, lifecycleOwner, lifecycleObserver, composeView,
        viewModelStore, onDisposed, animate, onDone
    )
}
