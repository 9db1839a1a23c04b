/*
 * Handles a dismissal request for a sheet hosted in a ComposeView, either disposing the view at
 * once or running a stored animated dismissal. The removed flag and the dismissal lambda live in
 * shared Ref holders, so the disposal path and later requests see the same values.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

private class DismissRequestLambda(
    private val removed: Ref.BooleanRef,
    private val dismissWithAnimation: Ref.ObjectRef<() -> Unit>,
    private val lifecycleOwner: androidx.lifecycle.LifecycleOwner,
    private val lifecycleObserver: HandleReleaseObserver,
    private val composeView: ComposeView,
) {
    operator fun invoke(expanded: Boolean) {
        // A set removed flag stops any further work for this view.
        if (removed.element) return
        // A request with expanded false skips the animation and disposes straight away.
        if (!expanded) {
            disposeComposeView(
                removed = removed,
                lifecycleOwner = lifecycleOwner,
                lifecycleObserver = lifecycleObserver,
                composeView = composeView
            )
            return
        }
        // Prefer the animated dismissal; fall back to removing the view directly.
        val dismiss = dismissWithAnimation.element
        if (dismiss != null) {
            dismiss()
        } else {
            disposeComposeView(
                removed = removed,
                lifecycleOwner = lifecycleOwner,
                lifecycleObserver = lifecycleObserver,
                composeView = composeView
            )
        }
    }
}
