/*
 * Closes the login screen once login has succeeded: it commits the pending autofill session, then
 * hands RESULT_OK and the pay key back to the calling activity and finishes.
 */
package com.lorrovik.solnoro.ui.vip.account

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.autofill.AutofillManager

class AutofillCommitAction(
    private val activity: LoginOrRegisterActivity,
    private val autofillManager: AutofillManager?
) {
    suspend operator fun invoke() {
        // A failed or pending login returns here, so the screen stays open and nothing is
        // committed.
        if (!activity.viewModel.messageHolder.loginSuccess.value) {
            return
        }
        autofillManager?.commit()
        val intent = Intent().apply {
            putExtra("key_from_pay", activity.viewModel.payKey)
        }
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
