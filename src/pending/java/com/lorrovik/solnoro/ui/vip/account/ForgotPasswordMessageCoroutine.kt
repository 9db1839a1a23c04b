/*
 * Shows the forgot-password state's message as a short toast, skipping it when the state or
 * message is null or empty.
 */
package com.lorrovik.solnoro.ui.vip.account

import android.widget.Toast
import com.lorrovik.common.utils.StringUtils

internal suspend fun showForgotPasswordMessage(activity: ForgotPasswordActivity) {
    activity.viewModel.groupState.state?.message?.let { message ->
        if (StringUtils.isNotEmpty(message)) {
            Toast.makeText(activity.applicationContext, message, Toast.LENGTH_SHORT).show()
        }
    }
}
