package androidx.compose.runtime

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The compiled form of a composable lambda held outside composition (as AppUtils.showTemporalBottomSheet
 * makes one): [block] under the group [key], recomposing when it changes if [tracked]; through the
 * runtime's composableLambdaInstance.
 */
fun ComposableContent(block: Any, tracked: Boolean, key: Int): ComposableLambda =
    composableLambdaInstance(key, tracked, block)
