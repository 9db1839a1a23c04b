/*
 * Shows the view model's pending dialog message as a toast and then clears it, so the same message
 * does not toast again.
 */
package com.lorrovik.solnoro.ui.setting.activity

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope

class ShowToastCoroutine(private val activity: DesktopClientActivity, private val context: Context) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val dialogMessage = activity.getViewModel().dialogMessage.value
        if (dialogMessage != null) {
            // A duration of 1 is Toast.LENGTH_LONG.
            Toast.makeText(context, dialogMessage.text, 1).show()
            // Resetting to null marks the message as shown; a null message skips the toast
            // entirely.
            activity.getViewModel().dialogMessage.value = null
        }
    }
}
