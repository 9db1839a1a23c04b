/*
 * Returns ConstantValues.DefaultResult on every invocation, ignoring any state.
 */
package androidx.compose.material

import shared.ActionResult

/**
 * 返回 ActionResult 的Lambda
 */
object ConstantValueSupplier : () -> ActionResult {
    override fun invoke(): ActionResult {
        return ConstantValues.DefaultResult
    }
}
