/*
 * Dismisses the bottom sheet held in handleRef when the observed lifecycle is destroyed, and
 * throws UninitializedPropertyAccessException if the reference was never filled.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

class LifecycleDestroyObserver(
    val handleRef: Ref.ObjectRef<BottomSheetController?>
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        (handleRef.element
            ?: throw UninitializedPropertyAccessException("lateinit property handle has not been initialized"))
            .onDismiss(false, null)
    }
}
