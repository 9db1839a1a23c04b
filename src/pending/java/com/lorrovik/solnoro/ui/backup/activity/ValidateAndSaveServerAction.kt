/*
 * Validates the WebDav server entered in the dialog and then saves it through the backup
 * presenter. Fields are read from the activity's view model and checked in a fixed order. The
 * first failure puts an error on the matching input layout and stops. A zero id adds a new server
 * and sends an analytics event; any other id updates the stored one.
 */
package com.lorrovik.solnoro.ui.backup.activity

import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.App
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.backup.BackupPresenter
import com.umeng.analytics.MobclickAgent
import com.lorrovik.solnoro.helper.ToastUtils
import kotlinx.coroutines.launch
import java.util.regex.Pattern

class ValidateAndSaveServerAction(
  private val activity: WebDavServerManagerActivity,
  private val serverTitleInputLayout: TextInputLayout,
  private val urlInputLayout: TextInputLayout,
  private val accountInputLayout: TextInputLayout,
  private val pwdInputLayout: TextInputLayout
) : (@ParameterName("it") MaterialDialog) -> Unit {
  override fun invoke(it: MaterialDialog) { // 保存或者更新WebDav服务器信息
    // isBlank treats whitespace-only input as missing.
    if (activity.viewModel.backupServer.title.isBlank()) {
      serverTitleInputLayout.error = activity.getString(R.string.tips_server_title)
      return
    }
    if (activity.viewModel.backupServer.serverAddress.isBlank()) {
      urlInputLayout.error = activity.getString(R.string.tips_backup_server_address)
      return
    }
    // 验证地址合法性
    val pattern = Pattern.compile(
      "^([hH][tT]{2}[pP]://|[hH][tT]{2}[pP][sS]://).*+\$",
      0
    )
    val matcher = pattern.matcher(activity.viewModel.backupServer.serverAddress)
    if (!matcher.find()) {
      urlInputLayout.error = activity.getString(R.string.tips_server_addr_illegal)
      return
    }
    if (activity.viewModel.backupServer.account.isBlank()) {
      accountInputLayout.error = activity.getString(R.string.tips_input_server_account)
      return
    }
    if (activity.viewModel.backupServer.password.isBlank()) {
      pwdInputLayout.error = activity.getString(R.string.tips_password_of_server)
      return
    }
    if (activity.viewModel.backupServer.id == 0L) { // 新增WebDav服务器信息
      with(activity.presenter as BackupPresenter) {
        // The save runs in a coroutine on the presenter's lifecycle scope, so invoke returns
        // before it finishes and the event below is sent whatever its outcome.
        lifecycleOwner.lifecycleScope.launch {
          addBackupServerInfo(activity.viewModel.backupServer)
        }
      }
      // 友盟事件统计
      MobclickAgent.onEventObject(
        App.getContext(),
        "add_webdav",
        ToastUtils.getEventValue()
      )
    } else {
      // 更新WebDav服务器信息
      with(activity.presenter as BackupPresenter) {
        lifecycleOwner.lifecycleScope.launch {
          updateBackupServerInfo(activity.viewModel.backupServer)
        }
      }
    }
  }
}
