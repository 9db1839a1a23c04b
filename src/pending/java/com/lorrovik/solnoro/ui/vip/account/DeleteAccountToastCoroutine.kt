/*
 * Acts as a suspend block that shows the delete-account tip message as a short toast. When the
 * state or message is null, or the message is blank, no toast is shown.
 */
package com.lorrovik.solnoro.ui.vip.account

import android.widget.Toast
import com.lorrovik.common.utils.StringUtils
import kotlinx.coroutines.CoroutineScope

class DeleteAccountToastCoroutine(
    private val activity: DeleteAccountActivity
) : suspend (CoroutineScope) -> Unit {

    /**
     * Shows the current tip message as a toast, if there is one.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (activity.viewModel.tipState.state?.message != null) {
            val message = activity.viewModel.tipState.state!!.message
            // A message of only whitespace is skipped as well as an empty one.
            if (StringUtils.isNotBlank(message)) {
                Toast.makeText(activity.applicationContext, message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
