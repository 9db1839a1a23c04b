package com.lorrovik.solnoro.ui.book.bottom_sheet

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

/**
 * Reads the handle through a shared Ref, so it sees values assigned after construction.
 */
class HandleReleaseObserver(
    private val handleRef: Ref.ObjectRef<ProgressSheetState?>
) : DefaultLifecycleObserver {
    // Tells the handle it is no longer active once the owner is destroyed.
    override fun onDestroy(owner: LifecycleOwner) {
        // A null element throws, like an unset lateinit property.
        val handle = handleRef.element
            ?: throw UninitializedPropertyAccessException("lateinit property handle has not been initialized")
        handle.state(false)
    }
}
