/*
 * Closes the setting sheet whenever the reader presses. invoke opens a pointer-event scope and
 * starts the nested class's endless loop there. Each press sets the shared isShowSettingSheet flag
 * to false.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class SettingSheetPointerHandler(
    val isShowSettingSheet: MutableState<Boolean>
) : PointerInputEventHandler {

    /**
     * 按下时关闭设置面板
     */
    class DismissSettingSheetOnPress(private val isShowSettingSheet: MutableState<Boolean>) {

        suspend fun AwaitPointerEventScope.run() {
            // The loop has no exit of its own. It stops only when the pointer-input coroutine is
            // cancelled.
            while (true) {
                // Events are read in the Main pass and never consumed, so other handlers still
                // receive the same press.
                val event = awaitPointerEvent(PointerEventPass.Main)
                if (event.type == PointerEventType.Press) {
                    isShowSettingSheet.value = false
                }
            }
        }
    }

    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            // Taking the instance as receiver brings its member extension into scope. The
            // argument-less run() inside therefore calls the loop, not the standard-library run,
            // which needs a block.
            DismissSettingSheetOnPress(isShowSettingSheet).run {
                run()
            }
        }
    }

}
