/*
 * Shows the current state's message as a short toast, and shows nothing when the state, its
 * message or the message text is null or blank.
 */
package com.lorrovik.solnoro.ui.vip.account

import android.widget.Toast
import com.lorrovik.common.utils.StringUtils

class ShowToastAction(private val activity: LoginOrRegisterActivity) {
    suspend operator fun invoke() {
        if (activity.viewModel.messageHolder.state?.message != null) {
            val message = activity.viewModel.messageHolder.state!!.message
            if (StringUtils.isNotBlank(message)) {
                Toast.makeText(activity.applicationContext, message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
