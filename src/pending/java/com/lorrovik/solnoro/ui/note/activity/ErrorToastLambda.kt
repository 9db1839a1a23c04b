/*
 * Builds a suspend block for a coroutine scope that reads the activity's dialog message when the
 * block runs, not when it is built, and shows it using the application context.
 */
package com.lorrovik.solnoro.ui.note.activity

import android.widget.Toast
import com.lorrovik.common.utils.StringUtils
import kotlinx.coroutines.CoroutineScope

/**
 * 存在对话消息且内容不为空白时，以 Toast 显示该消息。
 */
internal fun errorToastLambda(
    activity: NoteEditActivity
): suspend CoroutineScope.() -> Unit = {
    if (activity.editState.dialogMessage != null) {
        val message = activity.editState.dialogMessage!!.message
        if (StringUtils.isNotBlank(message)) {
            Toast.makeText(activity.applicationContext, message, Toast.LENGTH_SHORT).show()
        }
    }
}
