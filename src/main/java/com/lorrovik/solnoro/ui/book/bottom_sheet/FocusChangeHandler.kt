/*
 * Funnels focus events into one onFocusLost callback, keeping hasBeenFocused in shared state so
 * that losing focus only counts once focus was held.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

// Mode 0 handles a Boolean callback; any other mode reacts to focus changes.
private class FocusChangeHandler(
    private val mode: Int,
    private val hasBeenFocused: MutableState<Boolean>,
    private val onFocusLost: () -> Unit,
) : (Any) -> Unit {
    override fun invoke(state: Any) {
        // Mode 0 needs a Boolean argument and other modes a FocusState; either cast throws on
        // another type.
        when (mode) {
            MODE_NUMERIC -> {
                if (state as Boolean) {
                    onFocusLost()
                } else {
                    hasBeenFocused.value = false
                }
            }

            else -> {
                val focusState = state as FocusState
                if (focusState.isFocused) {
                    hasBeenFocused.value = true
                }
                // An unfocused event before any focus leaves the flag false and fires nothing.
                if (!focusState.isFocused && hasBeenFocused.value) {
                    onFocusLost()
                }
            }
        }
    }

    private companion object {
        const val MODE_NUMERIC = 0
    }
}
