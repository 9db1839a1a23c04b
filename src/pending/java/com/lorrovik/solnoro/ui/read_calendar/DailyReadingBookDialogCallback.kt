/*
 * When the dialog fires, only checks that the activity's bookDialogTarget is non-null, throwing
 * NullPointerException if not.
 */
package com.lorrovik.solnoro.ui.read_calendar

import com.afollestad.materialdialogs.MaterialDialog

/**
 * 对话框回调：要求 bookDialogTarget 已设置
 */
class DailyReadingBookDialogCallback(private val activity: DailyReadingBookActivity) : Function1<MaterialDialog, kotlin.Unit> {
    override fun invoke(it: MaterialDialog) {
        activity.bookDialogTarget!!
    }
}
