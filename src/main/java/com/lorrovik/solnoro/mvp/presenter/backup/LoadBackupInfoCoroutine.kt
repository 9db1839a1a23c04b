/*
 * Reads the latest backup time from the presenter's backup service and puts a matching text into
 * the view model's message LiveData, after hiding the loading view and showing the content. If no
 * service is set, a fixed message is shown instead. Failures are turned into messages: a
 * BlankMessageException shows its own text, a timeout anywhere in the cause chain shows the
 * timeout text, a cancellation changes nothing, and anything else shows the generic error text.
 */
package com.lorrovik.solnoro.mvp.presenter.backup

import android.view.View
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.backup.activity.BackupActivity
import errors.BlankMessageException
import app.ui.util2.DateFormatter
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

suspend fun BackupPresenter.loadBackupInfoCoroutine() {
  try {
    view?.let {
      // If the view is not a BackupActivity, the cast throws, and the catch below reports it with
      // the generic error text.
      val backupActivity = it as BackupActivity
      backupActivity.binding.loading.visibility = View.GONE
      backupActivity.binding.content.visibility = View.VISIBLE
    }
    val lastBackupTimeMillis = backupService?.latestBackupTime()
    viewModel.messageLiveData().value =  run {
      if (null == backupService) {
        "未配置备份服务"
      } else {
        // This branch runs only when a service exists, so a null time here comes from
        // latestBackupTime itself and shows the "no backup yet" text.
        if (null == lastBackupTimeMillis) {
          activity.getString(R.string.backup_tips_last_time_backup_zero)
        } else {
          activity.getString(R.string.backup_tips_last_time_backup, DateFormatter.formatDateTime(lastBackupTimeMillis))
        }
      }
    }
  } catch (throwable: Exception) {
    when (throwable) {
      is BlankMessageException -> {
        viewModel.messageLiveData().value = throwable.message ?: ""
      }
      else -> {
        run {
          // 沿异常链查找 SocketTimeoutException
          var targetThrowable: Throwable? = throwable
          var socketTimeoutException: SocketTimeoutException? = null
          // Walks the cause chain, so a wrapper such as an IOException whose cause is a
          // SocketTimeoutException still counts as a timeout.
          while (targetThrowable != null) {
            if (targetThrowable is SocketTimeoutException) {
              socketTimeoutException = targetThrowable
              break
            }
            targetThrowable = targetThrowable.cause
          }

          // 超时异常时给提示消息
          if (socketTimeoutException != null) {
            viewModel.messageLiveData().value = activity.getString(R.string.backup_tips_query_backup_info_timeout)
            return@run
          }

          // 忽略主动取消异常
          if (throwable is CancellationException) {
            return@run
          }

          viewModel.messageLiveData().value = activity.getString(R.string.backup_tips_query_backup_info_error)
        }
      }
    }
  }
}
