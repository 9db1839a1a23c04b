/*
 * Gathers the send-style screen's actions into one Function0, with caseIndex choosing the
 * behavior. Case 0 gets the ApiSendStyleViewModel, 1 goes back, and 2 sends a test message and
 * publishes the outcome. Cases 3 and 5 launch coroutines on the view model's scope, 4 opens a help
 * page in the browser, and any other value saves the template. Each result is returned as Any?.
 */
package com.lorrovik.solnoro.ui.setting.activity

import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.viewModelScope
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.viewmodel.setting.ApiSendStyleViewModel
import com.lorrovik.solnoro.viewmodel.setting.FlomoRecordSaveContinuation
import com.lorrovik.solnoro.viewmodel.setting.PrimaryItem
import com.lorrovik.solnoro.viewmodel.setting.SecondaryItem
import com.lorrovik.solnoro.viewmodel.setting.SendStyleTemplateSyncer
import com.lorrovik.solnoro.viewmodel.setting.ToggleFlagCoroutine
import kotlinx.coroutines.launch

class CustomApiSendStyleAction(
    private val activity: CustomApiSendStyleActivity,
    private val caseIndex: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (caseIndex) {
            // ViewModelProviders gives back the same instance for this activity while it lives, so
            // repeated calls don't build new view models.
            0 -> ViewModelProviders.of(activity)[ApiSendStyleViewModel::class.java]
            1 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }

            2 -> {
                val viewModel = activity.getViewModel()
                with(viewModel) {
                    val result = try {
                        // sendTestMsg is called outside any coroutine, so it runs on the caller's
                        // thread, and any exception it throws becomes a SecondaryItem.
                        val msg = sendTestMsg()
                        requestResult.value = true
                        PrimaryItem(msg = msg)
                    } catch (e: Exception) {
                        requestResult.value = false
                        // A null exception message becomes an empty string, so the item always
                        // carries text.
                        SecondaryItem(msg = e.message ?: "")
                    }
                    resultData.value = result
                    viewModelScope.launch(block = ToggleFlagCoroutine(this, null))
                    resultFlag++
                }
                Unit
            }

            3 -> {
                val viewModel = activity.getViewModel()
                // styleType is read now, so the syncer gets the value at click time.
                val styleType = activity.getViewModel().styleType
                viewModel.viewModelScope.launch(block = SendStyleTemplateSyncer(viewModel, styleType, null))
                // The toast appears without waiting for the launched sync job.
                activity.showToast(activity.getString(R.string.msg_reset_success))
            }

            4 -> {
                AppUtils.launchBrowser(activity, "https://docs.reader-app.example/#/integration/custom")
            }

            5 -> {
                val viewModel = activity.getViewModel()
                viewModel.viewModelScope.launch(block = FlomoRecordSaveContinuation(viewModel, null))
                Unit
            }

            else -> {
                // This save is a direct call, unlike the launched jobs above, so the toast follows
                // its return.
                activity.getViewModel().saveApiStyleTemplate()
                activity.showToast(activity.getString(R.string.tip_saved))
            }
        }
    }
}
