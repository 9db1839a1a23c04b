/*
 * Wraps BottomSheetController.dismiss as a no-argument function: invoke casts receiver to
 * BottomSheetController and calls dismiss.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note

import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetController
import kotlin.jvm.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2

/**
 * 关闭底部弹窗
 */
class DismissBottomSheetFunction(
    target: Any?
) : Wwwwwwwwwwwwwwwwwwwwwwwwwww_2(0, target, BottomSheetController::class.java, "dismiss", "dismiss()V", 0), () -> Unit {
    override fun invoke() {
        (receiver as BottomSheetController).dismiss()
    }
}
