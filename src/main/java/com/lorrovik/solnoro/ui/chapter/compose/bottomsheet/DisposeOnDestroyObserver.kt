/*
 * Watches the host lifecycle and, on destroy, invokes the held payload with false and null.
 */
package com.lorrovik.solnoro.ui.chapter.compose.bottomsheet

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

class DisposeOnDestroyObserver(
    private val handleRef: Ref.ObjectRef<ChapterSheetPayloadHolder?>
) : DefaultLifecycleObserver {

    /**
     * 生命周期销毁时仅唤醒并取消等待。
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // The holder must be set in the ref before destroy arrives; if the ref is still null, this
        // throws.
        val handle = handleRef.element
            ?: throw UninitializedPropertyAccessException("lateinit property handle has not been initialized")
        handle.payload.invoke(false, null)
    }
}
