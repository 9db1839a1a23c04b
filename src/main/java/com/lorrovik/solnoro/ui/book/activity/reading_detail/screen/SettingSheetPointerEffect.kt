/*
 * Listens to pointer events and hides the settings sheet each time a press arrives.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventType

/**
 * 按下时隐藏设置面板
 */
suspend fun AwaitPointerEventScope.SettingSheetPointerEffect(isShowSettingSheet: MutableState<Boolean>) {
    // There is no break, so this only ends when the surrounding coroutine is cancelled.
    while (true) {
        val event = awaitPointerEvent()
        // Moves and releases are ignored.
        if (event.type == PointerEventType.Press) {
            isShowSettingSheet.value = false
        }
    }
}
