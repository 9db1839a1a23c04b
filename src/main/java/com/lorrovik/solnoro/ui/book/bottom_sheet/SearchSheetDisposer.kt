/*
 * Lifecycle observer that passes false to the shared sheet holder's state callback when its owner
 * is destroyed, which runs the sheet's teardown.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

class SearchSheetDisposer(
    private val handle: Ref.ObjectRef<SheetStateHolder>
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        val holder = handle.element
            ?: throw UninitializedPropertyAccessException("lateinit property handle has not been initialized")
        holder.state.invoke(false)
    }
}
