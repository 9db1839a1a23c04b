/*
 * Routes two fragment callbacks by id. Id 0 moves the chosen book through the presenter's
 * repository: the work is built as an Rx chain on the IO scheduler, and the presenter actions
 * handle success and error. Any other id shows a short toast for one drag action and region.
 */
package com.lorrovik.solnoro.ui.time.fragment

import android.widget.Toast
import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.repository.BookMoveTask
import com.lorrovik.data.repository.SuspendActionLambda
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.note.ReviewTaskDispatcher
import com.lorrovik.solnoro.mvp.presenter.time.ReadTimingAction
import com.lorrovik.solnoro.mvp.presenter.time.ReadTimingPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import toast.SafeToast
import android.support.v4.media.session.AppUtils

// Serves two fragment callbacks: id 0 handles a selected book, any other id a drag event.
class ReadTimingFunction3(
  val receiver: com.lorrovik.solnoro.ui.time.fragment.ReadTimingFragment,
  val id: Int,
) : Function3<Any?, Any?, Any?, Unit> {
  override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
    when (id) {
      0 -> {
        // These casts throw ClassCastException if the caller passes other types, so the argument
        // order is position, then book.
        val position = p1 as Int
        val book = p2 as Book
        val viewModel = receiver.viewModel
        // A book at any other position is ignored, and no task is made.
        if (position == viewModel.currentPosition) {
          val presenter = receiver.presenter as ReadTimingPresenter
          val repository = presenter.bookRepository
          val bookId = presenter.viewModel.bookId
          val task = BookMoveTask(0L, repository, bookId, book, 0)
          val observed = io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(task)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
          val resumeAction = SuspendActionLambda(13, presenter, book)
          val resumeFunction = ReviewTaskDispatcher(21, resumeAction)
          val resumed = io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwww_2(
            observed,
            resumeFunction,
            1,
          )
          val successAction = ReadTimingAction(presenter, 2)
          val onSuccess = ReviewTaskDispatcher(22, successAction)
          val errorAction = ReadTimingAction(presenter, 3)
          // The presenter keeps the subscription so it can dispose it with its others.
          presenter.addDisposable(resumed.subscribe(onSuccess, ReviewTaskDispatcher(23, errorAction)))
        }
      }
      else -> {
        // In this branch p1 is ignored, p2 is the drag action and p3 is the region id.
        val dragAction = p2 as Int
        val regionId = p3 as Int
        if (dragAction == 3 && regionId == 1) {
          val message = receiver.getString(R.string.toast_tip_addoption_action)
          val context = receiver.context
          // A detached fragment has a null context, so the toast falls back to the application
          // context.
          SafeToast.makeText(context ?: AppUtils.appContext, message, Toast.LENGTH_SHORT).show()
        }
      }
    }
  }
}
