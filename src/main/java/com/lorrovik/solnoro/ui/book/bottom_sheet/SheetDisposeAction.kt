/*
 * Tears down a search bottom sheet on request, either at once or through a stored animated-dismiss
 * callback. The caller passes a flag saying whether to animate. The removed flag and the callback
 * sit in shared Ref holders, so other code can set them after construction, and each call reads
 * their current values.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStore
import app.settings.PreferenceStore
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef

class SheetDisposeAction(
    private val removed: BooleanRef,
    private val dismissWithAnimation: ObjectRef<(() -> Unit)?>,
    private val settingHelper: PreferenceStore,
    private val quickChangeObserver: Observer<Boolean>,
    private val searchSourceObserver: Observer<Int>,
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleObserver: SearchSheetDisposer,
    private val composeView: ComposeView,
    private val viewModelStore: ViewModelStore
) : (Boolean) -> Unit {
    override fun invoke(withAnimation: Boolean) {
        // Skips all work once the shared removed flag is set; disposeSearchSheet is handed this
        // same flag object.
        if (removed.element) return
        // Without animation, the stored callback is ignored and teardown runs immediately.
        if (!withAnimation) {
            disposeSearchSheet(
                removed,
                settingHelper,
                quickChangeObserver,
                searchSourceObserver,
                lifecycleOwner,
                lifecycleObserver,
                composeView,
                viewModelStore
            )
            return
        }
        // The elvis branch runs only when no callback is stored, because invoke returns Unit and
        // never null. So a request with animation but no callback still tears down immediately.
        dismissWithAnimation.element?.invoke() ?: disposeSearchSheet(
            removed,
            settingHelper,
            quickChangeObserver,
            searchSourceObserver,
            lifecycleOwner,
            lifecycleObserver,
            composeView,
            viewModelStore
        )
    }
}
