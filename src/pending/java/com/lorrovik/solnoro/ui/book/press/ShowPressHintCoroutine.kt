/*
 * Opens the single-image gallery picker for PressEditActivity, routing the launch through
 * AppUtils.checkCalendarPermission as its callback.
 */
package com.lorrovik.solnoro.ui.book.press

import com.lorrovik.common.utils.AppUtils
import com.lorrovik.common.utils.checkCalendarPermission
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.MatisseParams

object ShowPressHintCoroutine {
    /**
     * 打开图片选择器：只选一张，允许拍照
     */
    fun PressEditActivity.showPressHint() {
        galleryLauncher.launch(MatisseParams(maxSelectable = 1, canTakeImage = true))
    }

    suspend fun PressEditActivity.invokeSuspend() {
        // The activity is passed as the context, with a localized permission description, and
        // showPressHint is handed over as the callback.
        AppUtils.checkCalendarPermission(
            this,
            getString(R.string.permission_desc_press_book),
            { showPressHint() }
        )
    }
}
