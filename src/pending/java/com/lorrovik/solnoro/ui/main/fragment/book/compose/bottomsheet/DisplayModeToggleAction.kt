package com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet

import kotlinx.coroutines.launch
import settings.AppSettings

class DisplayModeToggleAction(
    @JvmField val displayModeState: GroupPickerState,
    @JvmField val variant: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val state = displayModeState
        when (variant) {
            0 -> {
                val displayMode = state.displayMode
                // Any stored mode other than 1 switches to 1, so an unexpected value still ends in
                // one of the two modes.
                val newMode = if (displayMode.value == 1) 0 else 1
                displayMode.value = newMode
                val store = AppSettings.getStore()
                val storedMode = if (newMode == 1) 1 else 0
                val preferences = store.sp
                val editor = preferences.edit()
                editor.putInt("book_group_picker_display_mode", storedMode)
                // commit writes synchronously, so the chosen mode is on disk before this returns.
                editor.commit()
                return Unit
            }
            1 -> {
                // The reload runs on the state's own scope, so it is cancelled along with that
                // scope.
                state.scope.launch(block = GroupPickerStateCoroutine(false, state, null, null))
                return Unit
            }
            2 -> return state.isLoading.value
            else -> return GroupPickerStateKt.resolveValue(state)
        }
    }
}
