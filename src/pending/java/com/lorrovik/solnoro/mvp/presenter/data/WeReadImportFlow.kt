/*
 * Imports the signed-in user's books for one cookie, reporting each step to the presenter's
 * listener activity. It first posts an auth-state update, then fetches a limited book list using
 * saved preferences. With more than 100 books the user picks which to import; otherwise the full
 * list is fetched with progress and messages, stored, and shown. Cancellation ends silently, while
 * any other failure hides progress and toasts the error message.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import analytics.AnalyticsTracker
import app.delay.MixedTask
import com.lorrovik.App
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.ui.data.activity.import_note.weread.AuthStateRunnable
import com.lorrovik.solnoro.ui.data.activity.import_note.weread.WeReadImportAuthActivity
import java.util.concurrent.CancellationException

internal class WeReadImportFlow(
  private val presenter: WeReadAuthPresenter,
  private val cookie: String
) {

  suspend fun run() {
    try {
      // A null listener skips every UI step, so the import still runs with no screen attached.
      val startView = presenter.listener as WeReadImportAuthActivity?
      if (startView != null && startView.isAlive()) {
        startView.runOnUiThread(AuthStateRunnable(startView, startView, 10))
      }
      val repository = presenter.repository
      // 在这里判断获取到的书籍超过了多少本，如果超过了多少本则需要让用户选择哪些书籍需要导入
      val limitedList = repository.fetchChaptersLimited(
        cookie = cookie,
        count = App.setting.sharedPreferences.getInt("weReadImportRecentBookCount", -1),
        bookMustHaveNote = App.setting.sharedPreferences.getBoolean("weReadOnlyImportBooksWithNotes", false),
      )
      // 如果超过了100本则需要让用户选择哪些书籍需要导入
      if (limitedList.size > 100) {
        (presenter.listener as WeReadImportAuthActivity?)?.showBooks(limitedList)
        (presenter.listener as WeReadImportAuthActivity?)?.hideProgress()
      } else {
        // Uses the same count and notes-only preferences as the limited fetch; progress and
        // messages go through the companion helpers.
        val booksData = repository.fetchBookList(
          cookie = cookie,
          count = App.setting.sharedPreferences.getInt("weReadImportRecentBookCount", -1),
          refreshTime = App.setting.sharedPreferences.getBoolean("weReadImportReadTime", false),
          bookMustHaveNote = App.setting.sharedPreferences.getBoolean("weReadOnlyImportBooksWithNotes", false),
          { current, total ->
            showProgress(presenter, current, total)
          }
        ) { msg ->
          showAuthMessage(presenter, msg)
        }
        // Books are stored before the result is shown, so a failed insert reaches the catch and no
        // result appears.
        presenter.bookRepository.insertBooks(booksData)
        (presenter.listener as WeReadImportAuthActivity?)?.hideProgress()
        (presenter.listener as WeReadImportAuthActivity?)?.showResult(booksData)
        AnalyticsTracker.logEvent("微信读书授权导入")
      }
    } catch (igCause: CancellationException) {
      // 协程关闭则不再执行
    } catch (igCause: Exception) {
      (presenter.listener as WeReadImportAuthActivity?)?.hideProgress()
      val listener = presenter.listener
      val message = AppUtils.getErrorMessage(igCause)
      // With no message, the failure only hides the progress.
      if (message != null) {
        listener?.showToast(message)
      }
    }
  }

  companion object {
    internal fun showAuthMessage(presenter: WeReadAuthPresenter, msg: String) {
      (presenter.listener as WeReadImportAuthActivity?)?.showToast(msg)
    }

    /**
     * Progress is posted to the UI thread only while the activity is alive; later updates are
     * dropped.
     */
    internal fun showProgress(presenter: WeReadAuthPresenter, current: Int, total: Int) {
      val activity = presenter.listener as WeReadImportAuthActivity?
      if (activity?.isAlive() == true) {
        activity.runOnUiThread(MixedTask(activity, activity, current, total))
      }
    }
  }
}
