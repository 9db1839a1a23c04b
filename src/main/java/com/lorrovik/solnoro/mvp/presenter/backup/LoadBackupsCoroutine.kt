/*
 * Loads the backup list from the presenter's backup service while a message dialog is shown,
 * stores it in the view model and passes it to the view to confirm. Any exception dismisses the
 * dialog and shows an error.
 */
package com.lorrovik.solnoro.mvp.presenter.backup

import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.DialogHelper
import java.net.SocketTimeoutException

/**
 * 加载所有备份数据，加载完成后展示备份列表
 */
suspend fun BackupPresenter.loadBackups() {
    try {
        view?.apply {
            backupDialog = DialogHelper.createMessageDialog(context = activity, msg = getString(R.string.text_check_backup))
        }
        // The !! turns a null service or null result into an exception, which the catch below
        // handles so the dialog is still dismissed.
        viewModel.backupList = backupService?.parseBookList()!!
        view?.apply {
            dismissDialog()
            showBackupConfirm(viewModel.backupList)
        }
    } catch (throwable: Exception) {
        view?.dismissDialog()
        // A matched socket timeout gets its own message; otherwise AppUtils' error text is shown
        // only when it is non-null.
        throwable.findMatchCause(SocketTimeoutException::class.java)?.let {
            showMessage(activity.getString(R.string.text_error_socket_time_out))
        } ?: kotlin.run {
            AppUtils.getErrorMessage(throwable)?.let { view?.showMessage(it) }
        }
    }
}
