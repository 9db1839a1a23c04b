/*
 * Runs the import in order. importAuth posts a start notice to the UI thread, then runs
 * repository.syncBooks on Dispatchers.IO, relaying each progress update through reportProgress.
 * When the sync finishes it hides loading and posts the result. The activity is read again from
 * owner.view after the suspension, so a view that has since detached is skipped.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import com.lorrovik.common.utils.AppUtils
import com.lorrovik.data.repository.SyncProgress
import com.lorrovik.solnoro.ui.data.activity.import_note.weread.AuthStateRunnable
import com.lorrovik.solnoro.ui.data.activity.import_note.weread.WeReadImportAuthActivity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.background.task.BackgroundTaskRunnable

object WeReadImportAuthCoroutine {
  /**
   * 把微信读书同步进度切回主线程交给界面展示。
   */
  fun reportProgress(owner: WeReadAuthPresenter, progress: SyncProgress) {
    val activity = owner.view as WeReadImportAuthActivity? ?: return
    // 进度回调在 IO 线程产生，单独切回主线程更新界面。
    if (!activity.isActive()) return
    activity.runOnUiThread(BackgroundTaskRunnable(activity, progress, activity, 12))
  }

  /**
   * 先在主线程通知界面开始导入，再把同步任务切到 IO 线程执行。
   */
  suspend fun importAuth(owner: WeReadAuthPresenter, cookie: String) {
    // CancellationException is caught before Exception, so a cancelled job is never reported as an
    // error.
    try {
      var activity = owner.view as WeReadImportAuthActivity?
      if (activity != null && activity.isActive()) {
        activity.runOnUiThread(AuthStateRunnable(activity, activity, 7))
      }
      val result = withContext(Dispatchers.IO) {
        owner.repository.syncBooks(cookie) { progress -> reportProgress(owner, progress) }
      }
      // IO 完成后先隐藏 Loading，再展示结果。
      activity = owner.view as WeReadImportAuthActivity?
      activity?.hideLoading()
      // Read again after hideLoading; the result is dropped if the view is gone or inactive.
      activity = owner.view as WeReadImportAuthActivity?
      if (activity != null && activity.isActive()) {
        activity.runOnUiThread(BackgroundTaskRunnable(activity, result, activity, 10))
      }
    } catch (cancellation: CancellationException) {
      // 取消时不做提示。
    } catch (throwable: Exception) {
      (owner.view as WeReadImportAuthActivity?)?.hideLoading()
      // If AppUtils gives no message, the error only hides loading and shows nothing else.
      val message = AppUtils.getErrorMessage(throwable)
      if (message != null) {
        owner.view?.showToast(message)
      }
    }
  }
}
