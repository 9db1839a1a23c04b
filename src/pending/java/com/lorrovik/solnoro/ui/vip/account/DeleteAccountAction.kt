/*
 * Turns a fixed index into one click callback for the delete-account screen. Each button gets its
 * own no-argument instance, and invoking it changes tipState, goes back, or calls one of two
 * delete requests.
 */
package com.lorrovik.solnoro.ui.vip.account

import com.lorrovik.solnoro.ui.compose.model.ShowTipMode
import com.lorrovik.solnoro.viewmodel.vip.account.DeleteAccountViewModel

/**
 * Click handlers of the delete-account screen, selected by [index].
 */
class DeleteAccountAction(
    private val activity: DeleteAccountActivity,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        activity.apply {
            // Only 0 to 4 are matched explicitly; any other index, negative ones included, calls
            // deleteAccount.
            when (index) {
                0 -> viewModel.tipState.dialogState.value = ShowTipMode.instance
                // Moves the screen to the confirm step without starting the deletion.
                1 -> viewModel.tipState.deleteAccountExplain =
                    DeleteAccountViewModel.Step.CONFIRM_DELETE_ACCOUNT

                2 -> viewModel.tipState.isLoading.value = ShowTipMode.instance
                // Going through the dispatcher runs any registered back callbacks first.
                3 -> onBackPressedDispatcher.onBackPressed()
                4 -> viewModel.requestDeleteAccount()
                else -> viewModel.deleteAccount()
            }
        }
    }
}
