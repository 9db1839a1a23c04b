/*
 * Tears down a sheet hosted in a ComposeView: it stops observing the lifecycle, releases the
 * composition, detaches the view, clears its ViewModels, then runs any pending cancel callback and
 * onDisposed.
 */
package com.lorrovik.solnoro.ui.chapter.compose.bottomsheet

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Ref

/**
 * disposer 既负责组合释放，也负责根视图与 ViewModel 的兜底清理。
 */
fun dispose(
    disposed: Ref.BooleanRef,
    lifecycleOwner: LifecycleOwner,
    lifecycleObserver: DisposeOnDestroyObserver,
    view: ComposeView,
    viewModelStore: ViewModelStore,
    disposeCompositionCancelRef: Ref.ObjectRef<(() -> Unit)?>,
    onDisposed: () -> Unit
) {
    // The shared flag turns repeat calls into no-ops, so cleanup and onDisposed run at most once.
    if (disposed.element) {
        return
    }
    disposed.element = true
    lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
    view.disposeComposition()
    (view.parent as? ViewGroup)?.removeView(view)
    viewModelStore.clear()
    disposeCompositionCancelRef.element?.invoke()
    disposeCompositionCancelRef.element = null
    onDisposed()
}
