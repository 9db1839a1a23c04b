/*
 * Builds a coroutine block that shows the pending dialog message as a long toast, or does nothing
 * when none is set.
 */
package com.lorrovik.solnoro.ui.setting.activity

import android.widget.Toast
import kotlinx.coroutines.CoroutineScope

fun ShowToastEffect(activity: SkillsActivity): suspend CoroutineScope.() -> Unit = {
    val dialogMessage = activity.getViewModel().dialogMessageState.value
    dialogMessage?.let { message ->
        Toast.makeText(
            activity,
            message.message,
            Toast.LENGTH_LONG
        ).show()
        // Clearing the message stops a later run from showing it again.
        activity.getViewModel().dialogMessageState.value = null
    }
}
