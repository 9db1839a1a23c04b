/*
 * Lets dismissTemporalInput be passed where a no-argument function is expected, forwarding each
 * call to the receiver given at construction.
 */
package com.lorrovik.solnoro.ui.time.activity

import com.lorrovik.solnoro.viewmodel.time.ReadTimeViewModel
import kotlin.jvm.internal.FunctionReference

/** Bound reference to the view model's dismissTemporalInput. */
class DismissTemporalInputFunction(
    viewModel: Any?
) : FunctionReference(
    0,
    viewModel,
    ReadTimeViewModel::class.java,
    "dismissTemporalInput",
    "dismissTemporalInput()V",
    0
), Function0<Any?> {
    /**
     * The receiver must be a ReadTimeViewModel, or the cast fails.
     */
    override fun invoke() {
        (receiver as ReadTimeViewModel).dismissTemporalInput()
    }
}
