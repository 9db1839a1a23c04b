/*
 * Configures a Compose semantics receiver from an integer kind, passing the enabled flag first and
 * the text second. The class is itself a function type, so an instance can go wherever a semantics
 * lambda is expected.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.Wwwwwwwwwwwwwwwwwwwwwwww
import androidx.compose.ui.semantics.Wwwwwwwwwwwwwwwwwwwwwwwwww

internal class SemanticsApplier(
    private val kind: Int,
    private val text: String?,
    private val enabled: Boolean,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        // Kind 0 applies the text only when present; other kinds always apply it.
        when (kind) {
            0 -> {
                Wwwwwwwwwwwwwwwwwwwwwwwwww(scope, enabled)
                if (text != null) {
                    Wwwwwwwwwwwwwwwwwwwwwwww(scope, text)
                }
            }

            else -> {
                Wwwwwwwwwwwwwwwwwwwwwwwwww(scope, enabled)
                // Any nonzero kind requires non-null text, because a null text throws
                // NullPointerException here.
                Wwwwwwwwwwwwwwwwwwwwwwww(scope, text!!)
            }
        }
    }
}
