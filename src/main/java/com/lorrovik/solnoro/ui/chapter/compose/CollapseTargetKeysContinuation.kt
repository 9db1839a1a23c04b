/*
 * Clears the collapsing target keys once a fixed wait has passed.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun collapseTargetKeys(
    collapsingTargetKeys: MutableState<Set<String>>,
) {
    val targetKeys = collapsingTargetKeys.value
    if (targetKeys.isEmpty()) return
    // 等待折叠动画结束后再移除这些 key
    delay(260L)
    // Subtracting the earlier snapshot keeps any keys added during the delay.
    collapsingTargetKeys.value = collapsingTargetKeys.value - targetKeys
}
