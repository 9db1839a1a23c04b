/*
 * Builds the dismiss function for a Compose-hosted bottom sheet. Called with an animate flag and
 * an optional callback, it either removes the sheet at once or runs an animated dismiss held in a
 * shared ref, falling back to direct removal when none is set. The removed flag, the animated
 * dismiss and the queued after-remove action live in Ref holders, so every closure built with the
 * same refs sees the same values. removeComposeSheet sets removed first, which turns later dismiss
 * requests into no-ops.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

internal class DismissRequestFunction(
    private val removed: Ref.BooleanRef,
    private val dismissWithAnimation: Ref.ObjectRef<(() -> Unit)?>,
    private val afterRemoveAction: Ref.ObjectRef<(() -> Unit)?>,
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleObserver: LifecycleDestroyObserver,
    private val composeView: ComposeView,
    private val onDisposed: () -> Unit
) : (Boolean, (() -> Unit)?) -> Unit {
    override fun invoke(animate: Boolean, onDismissed: (() -> Unit)?) {
        // Once the sheet has been removed, further requests are ignored, and so are their
        // onDismissed callbacks.
        if (removed.element) return
        if (onDismissed != null) {
            // Chain the caller's callback after any action already queued for removal
            val previousAction = afterRemoveAction.element
            // For example, requests carrying callbacks A and then B leave one action that runs A
            // and then B after removal.
            afterRemoveAction.element = {
                previousAction?.invoke()
                onDismissed()
            }
        }
        if (!animate) {
            removeComposeSheet(
                removed = removed,
                lifecycleOwner = lifecycleOwner,
                lifecycleObserver = lifecycleObserver,
                composeView = composeView,
                afterRemoveAction = afterRemoveAction,
                onDisposed = onDisposed
            )
            return
        }
        // When an animated dismiss is registered, only it runs and this path does not remove the
        // sheet itself. Queued callbacks wait in afterRemoveAction until removeComposeSheet runs.
        dismissWithAnimation.element?.invoke() ?: run {
            removeComposeSheet(
                removed = removed,
                lifecycleOwner = lifecycleOwner,
                lifecycleObserver = lifecycleObserver,
                composeView = composeView,
                afterRemoveAction = afterRemoveAction,
                onDisposed = onDisposed
            )
        }
    }
}

/**
 * Removes the sheet once: stops observing the owner, drops the composition and the view, then runs
 * the queued after-remove action and onDisposed. Later calls find removed set and do nothing.
 */
private fun removeComposeSheet(
    removed: Ref.BooleanRef,
    lifecycleOwner: LifecycleOwner,
    lifecycleObserver: LifecycleDestroyObserver,
    composeView: ComposeView,
    afterRemoveAction: Ref.ObjectRef<(() -> Unit)?>,
    onDisposed: () -> Unit
) {
    if (removed.element) return
    // The flag is set before any teardown step, so a dismiss triggered from the action or from
    // onDisposed returns early.
    removed.element = true
    lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
    composeView.disposeComposition()
    (composeView.parent as? ViewGroup)?.removeView(composeView)
    val action = afterRemoveAction.element
    // The ref is cleared before the action runs, so it no longer holds the chained closures.
    afterRemoveAction.element = null
    action?.invoke()
    onDisposed()
}
