/*
 * Forces the shared more-menu flag closed whenever interactions become disabled, including at
 * first composition; re-enabling leaves the flag unchanged.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

@Composable
internal fun MoreMenuCollapseEffect(interactionsEnabled: Boolean, isMoreMenuExpanded: MutableState<Boolean>) {
    // 交互被禁用时收起更多菜单。
    LaunchedEffect(interactionsEnabled) {
        if (!interactionsEnabled) {
            isMoreMenuExpanded.value = false
        }
    }
}
