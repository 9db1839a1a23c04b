package com.lorrovik.solnoro.mvp.presenter.book

import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.lorrovik.common.helper.TimeoutPoller
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.data.repository.Image360Repository
import com.lorrovik.solnoro.ui.book.activity.SearchCoverActivity
import com.lorrovik.solnoro.ui.book.activity.CommonRxBusKey
import com.lorrovik.solnoro.ui.book.activity.RxBus
import com.lorrovik.common.helper.download.downloadFileCoroutine
import com.lorrovik.common.utils.PathUtils
import com.lorrovik.solnoro.viewmodel.book.BookListViewModel2
import fragment.ListeningFragmentPresenter
import kotlinx.coroutines.launch
import presenter.BasePresenter
import presenter.SearchCoverView

/**
 * 搜索图书封面的Presenter
 */
class SearchCoverPresenter(private val activity: SearchCoverActivity) : ListeningFragmentPresenter(), BasePresenter {
  val viewModel = ViewModelProviders.of(activity).get(BookListViewModel2::class.java)
  private val searchService = lazy { Image360Repository() }
  private val helper2 = lazy { TimeoutPoller() }

  /** The screen's messages go to the attached view (TextListener's member that BasePresenter carries). */
  override fun showToast(message: String) {
    view?.showToast(message)
  }

  /** The image search the covers come from, handed on when the user switches to a book-source search. */
  val source: String = "360"

  /**
   * Downloads the picked cover into the upload folder and posts the file's path (RxBus
   * USE_COVER), which the screen hands back as its result; a failed download tells the user.
   */
  fun downloadCoverImage(url: String) {
    activity.lifecycleScope.launch {
      try {
        val file = downloadFileCoroutine(null, url, PathUtils.getUploadDir(activity, null, "jpg"))
        RxBus.getInstance().post(CommonRxBusKey.USE_COVER, file.path)
      } catch (e: Exception) {
        if (e is kotlinx.coroutines.CancellationException) throw e
        AppUtils.getErrorMessage(e)?.let { android.widget.Toast.makeText(activity, it, android.widget.Toast.LENGTH_SHORT).show() }
      }
    }
  }

  /**
   * 查询封面
   */
  fun search(word: String) {
    activity.lifecycleScope.launch {
      try {
        helper2.value.runLoop {
          val covers = searchService.value.searchImageUrls(word)
          // The existing list is cleared and refilled in place, then that same instance is posted
          // as the loading state.
          viewModel.bookList.apply {
            clear()
            addAll(covers)
            viewModel.loadingState.value = this
          }
        }
      } catch (e: Exception) {
        // When no message is available nothing is shown, but the refresh indicator below is still
        // stopped.
        val message = AppUtils.getErrorMessage(e)
        if (message != null) {
          view?.showToast(message)
        }
        (view as SearchCoverView?)?.let {
          // 停止下拉刷新
          (it as SearchCoverActivity).binding.swipeRefresh.isRefreshing = false
        }
      }
    }
  }

}
