/*
 * Runs onDismiss at most once: the BooleanRef is set before the call, so later calls through any
 * holder of that ref do nothing.
 */
package com.lorrovik.solnoro.ui.setting.fragment

import kotlin.jvm.internal.Ref

class DispatchDismissFunction(
    private val callbackInvoked: Ref.BooleanRef,
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (!callbackInvoked.element) {
            callbackInvoked.element = true
            onDismiss()
        }
    }
}
