/*
 * Carries out one of the WeRead auth screen's UI reactions, chosen by an integer code. Every
 * branch first checks that hostActivity is still alive, so nothing runs against a finished screen.
 * Codes 0, 1, 3 and 4 record a failed auth without the web call, and codes 8 and 9 record success
 * with it. Codes 5 and 6 write INVALIDATE or FAILED into the view model's auth state, and code 2
 * closes the open dialog. Code 7 and every other code swap the current dialog for a timeout or
 * auth-failure dialog whose callback is registered through DialogCallbacks.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.weread
import com.afollestad.materialdialogs.customview.customView

import android.widget.TextView
import androidx.compose.ui.input.pointer.SharedSnippets
import callbacks.DialogCallbacks
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.solnoro.R
import com.afollestad.materialdialogs.customview.getCustomView

/**
 * Runs one of the auth page's UI actions, selected by [action], once [hostActivity] is still alive.
 */
class AuthStateRunnable(
    private val hostActivity: WeReadImportAuthActivity,
    private val importActivity: WeReadImportAuthActivity,
    private val action: Int,
) : Runnable {

    /**
     * Only action is read here, so codes outside 0..9, negatives included, all land in the else
     * branch and show the auth-failure dialog.
     */
    override fun run() {
        when (action) {
            0 -> {
                if (hostActivity.isAlive()) {
                    WeReadImportAuthActivity.updateAuthState(
                        importActivity,
                        authSuccess = false,
                        mustCallRxWeb = false
                    )
                }
            }
            1 -> {
                if (hostActivity.isAlive()) {
                    WeReadImportAuthActivity.updateAuthState(
                        importActivity,
                        authSuccess = false,
                        mustCallRxWeb = false
                    )
                }
            }
            2 -> {
                if (hostActivity.isAlive()) {
                    // The field is cleared after the dismissal, so later dialog?.dismiss() calls
                    // skip it instead of dismissing the same dialog again.
                    importActivity.dialog?.dismiss()
                    importActivity.dialog = null
                }
            }
            3 -> {
                if (hostActivity.isAlive()) {
                    WeReadImportAuthActivity.updateAuthState(
                        importActivity,
                        authSuccess = false,
                        mustCallRxWeb = false
                    )
                }
            }
            4 -> {
                if (hostActivity.isAlive()) {
                    WeReadImportAuthActivity.updateAuthState(
                        importActivity,
                        authSuccess = false,
                        mustCallRxWeb = false
                    )
                }
            }
            5 -> {
                if (hostActivity.isAlive()) {
                    // The reset runs only while the view model still reports authorization, but
                    // INVALIDATE is written below in both cases.
                    if (importActivity.viewModel().isAuthorized) {
                        WeReadImportAuthActivity.updateAuthState(
                            importActivity,
                            authSuccess = false,
                            mustCallRxWeb = false
                        )
                    }
                    importActivity.viewModel().authState().value =
                        WeReadImportAuthActivity.ImportState.INVALIDATE
                }
            }
            6 -> {
                if (hostActivity.isAlive()) {
                    importActivity.viewModel().authState().value =
                        WeReadImportAuthActivity.ImportState.FAILED
                }
            }
            7 -> {
                if (hostActivity.isAlive()) {
                    // The previous dialog is dismissed first, because importActivity.dialog is
                    // overwritten a few lines down and its reference is lost after that.
                    importActivity.dialog?.dismiss()
                    val dialogMsg = importActivity.getString(R.string.title_load_data_time_out)
                    val context = importActivity.context
                    val dialog = MaterialDialog(context)
                    // attaches the dialog's custom layout
                    dialog.customView(2131493026)
                    importActivity.bindDialogMessage(dialogMsg, dialog = dialog)
                    importActivity.dialog = dialog
                    // Tag 0 marks this as the timeout dialog's callback, while the auth-failure
                    // dialog below registers with tag 1.
                    DialogCallbacks.addCallback(dialog, AuthDialogCallback(importActivity, 0))
                }

            }

            8 -> {
                if (hostActivity.isAlive()) {
                    // Unlike the failure codes, this passes true for both authSuccess and
                    // mustCallRxWeb.
                    WeReadImportAuthActivity.updateAuthState(
                        importActivity,
                        authSuccess = true,
                        mustCallRxWeb = true
                    )
                }

            }

            9 -> {
                if (hostActivity.isAlive()) {
                    WeReadImportAuthActivity.updateAuthState(
                        importActivity,
                        authSuccess = true,
                        mustCallRxWeb = true
                    )
                }
            }
            else -> {
                if (hostActivity.isAlive()) {
                    importActivity.dialog?.dismiss()
                    val context = importActivity.context
                    val dialogMsg = importActivity.getString(R.string.txt_wr_auth_fail_tip)
                    val dialog = MaterialDialog(context)
                    // attaches the dialog's custom layout
                    dialog.customView(2131493013)
                    // The lookup only works because customView has already attached the view that
                    // holds tv_auth_fail_tip.
                    val tvAuthFailTip: TextView =
                        dialog.getCustomView()
                            .findViewById(R.id.tv_auth_fail_tip)
                    tvAuthFailTip.text = dialogMsg
                    importActivity.dialog = dialog
                    DialogCallbacks.addCallback(dialog, AuthDialogCallback(importActivity, 1))
                }
            }
        }
    }
}
