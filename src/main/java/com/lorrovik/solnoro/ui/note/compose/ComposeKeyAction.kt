/*
 * Callback that updates a shared selection holding one item's compose key, choosing by mode
 * whether to select this item or to clear the selection.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.runtime.MutableState
import com.lorrovik.common.model.vo.CategoryContent

class ComposeKeyAction(
    @JvmField val item: CategoryContent,
    @JvmField val state: MutableState<String?>,
    @JvmField val mode: Int
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            // 将当前条目的 key 设为选中
            0 -> {
                state.value = item.composeKey()
            }

            // 仅当选中的是当前条目时清除选中
            1 -> {
                if (state.value == item.composeKey()) {
                    state.value = null
                }
            }

            // Mode 2 selects exactly as mode 0 does.
            2 -> {
                state.value = item.composeKey()
            }

            else -> {
                if (state.value == item.composeKey()) {
                    state.value = null
                }
            }
        }
    }
}
