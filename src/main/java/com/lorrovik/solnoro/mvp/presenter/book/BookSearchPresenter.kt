/*
 * Runs the book search screen. search() checks the keyword, builds a key from it, and starts
 * coroutines in the fragment's lifecycle scope for the local, online or combined source.
 * onSearchBook turns an event-bus request into such a search, and onBookItemClick posts the chosen
 * book back. The fragment-scoped SelectionViewModel carries the asking screen's tag, keyword and
 * source from the request to the pick. Two pieces of state are shared: search cancels searchJob
 * and drops a currentRequest whose key changed, and handleKeywordVerification reuses or replaces
 * that request when a keyword must be verified.
 */
package com.lorrovik.solnoro.mvp.presenter.book

import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.common.base.fragment.BaseFragment
import com.lorrovik.web.service.ServiceProvider
import com.lorrovik.solnoro.ui.book.fragment.BookSearchFragment
import app.error.KeywordVerificationException
import fragment.ListeningFragmentPresenter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import reading2.BookSource
import presenter.LifecycleAdapterPresenter
import app.network2.StringResources
import ui.search.SelectionViewModel
import java.util.UUID
import app.util6.Quad
import android.support.v4.media.session.AppUtils
import com.lorrovik.common.helper.TimeoutPoller
import com.lorrovik.data.repository.BookRepository2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.ui.setting.activity.BookSearchSettingActivity

class BookSearchPresenter(
  internal val searchFragment: BookSearchFragment
) : ListeningFragmentPresenter(), LifecycleAdapterPresenter {

  /**
   * Scoped to the fragment, so the tag, keyword and source stored by onSearchBook are still there
   * when onBookItemClick posts the pick.
   */
  val viewModel = ViewModelProviders.of(searchFragment).get(SelectionViewModel::class.java)
  internal val serviceLazy = lazy { ServiceProvider(11).invoke() as BookRepository2 }
  /**
   * Both providers are built only on first access, and each cast throws if the provider returns
   * another type.
   */
  internal val handlerLazy = lazy { SearchPollProvider(this, 0).invoke() as TimeoutPoller }
  /** The search coroutines' poller: the same one as [handlerLazy]. */
  internal val pollerLazy get() = handlerLazy
  private var searchJob: Job? = null
  internal var lastSearchKey: String? = null
  /**
   * The request waiting for keyword verification, kept only while new searches produce the same
   * key.
   */
  internal var currentRequest: PendingFanqieSearch? = null

  fun search(subjectType: Int, source: BookSource, keyword: String) {
    // A blank keyword stops the search and resets the tips, except for LOCAL, which still searches
    // with it.
    if (keyword.isBlank() && source != BookSource.LOCAL) {
      cancelSearch()
      return
    }
    val currentSearchKey = buildSearchKey(subjectType, source, keyword)
    if (currentRequest?.searchKey != currentSearchKey) {
      currentRequest = null
    }
    // This runs after the key check, so a pending request for the same key survives, and it
    // cancels only the delayed job.
    cancelSearch()
    // Only this delayed search is held in searchJob. The per-source launches below are tied only
    // to the fragment's lifecycleScope, so cancelSearch and detach do not cancel them.
    if (keyword.isNotBlank() && subjectType == 4 && source != BookSource.LOCAL) {
      val searchKey = currentSearchKey
      searchJob = searchFragment.lifecycleScope.launch {
        delayedSearch(searchKey)
      }
    }
    when (source) {
      BookSource.LOCAL -> {
        searchFragment.lifecycleScope.launch {
          searchBook(keyword)
        }
      }
      BookSource.ONLINE -> {
        // Without an activity the online search cannot start, so the view's tips are reset
        // instead.
        searchFragment.activity?.let { activity ->
          searchFragment.lifecycleScope.launch {
            BookSearchCoroutine(this@BookSearchPresenter, keyword, subjectType, activity).invoke()
          }
        } ?: cancelSearch()
      }
      BookSource.BOTH -> {
        searchFragment.lifecycleScope.launch { searchBookCoroutine2(keyword, subjectType) }
      }
    }
  }

  /**
   * A search request ("action_search_book", as BookAddPresenter.searchBook posts it): the keyword,
   * the source and its platform, and the tag of the screen that asked, which its picks carry back.
   */
  fun onSearchBook(event: Any?) {
    // Anything but a Quad is ignored, while a Quad of another shape throws on the casts below.
    val request = event as? Quad<*, *, *, *> ?: return
    val keyword = (request.second as Pair<*, *>).first as String
    val (source, platform) = request.third as Pair<*, *>
    viewModel.position = request.fourth as Int
    viewModel.keyword = keyword
    viewModel.sourceType = source as BookSource
    search(platform as Int, source, keyword)
  }

  /**
   * A result was picked: a book goes back to the asking screen with the screen's tag and the
   * source type ("action_search_book_single_selected").
   */
  fun onBookItemClick(position: Int) {
    val item = viewModel.selectedItems.getOrNull(position) as? Book ?: return
    LiveEventBus.get<Any>("action_search_book_single_selected")
      .post(Triple(viewModel.position, item, viewModel.sourceType))
  }

  /** Opens the online search options, where the search sources are added and changed. */
  fun onAddDoubanSource() {
    val activity = searchFragment.activity ?: return
    activity.startActivity(android.content.Intent(activity, BookSearchSettingActivity::class.java))
  }

  fun cancelSearch() {
    searchJob?.cancel()
    searchJob = null
    (view as BookSearchFragment?)?.apply {
      emptyTipVisible = false
      setTipVisible(false, true)
    }
  }

  /**
   * Unlike cancelSearch, this cancels the delayed job without touching the view.
   */
  override fun detach() {
    searchJob?.cancel()
    searchJob = null
    super.detach()
  }

  companion object {
    @JvmStatic
    fun buildSearchKey(subjectType: Int, source: BookSource, keyword: String): String {
      // Joins the trimmed keyword, the source name and the type with bars. For example, " Dune "
      // searched ONLINE with type 4 gives "Dune|ONLINE|4", so outer spaces never change the key.
      return "${keyword.trim()}|${source.name}|$subjectType"
    }

    /**
     * Reuses the pending request for the same search key, or creates a new one. A repeated failure
     * of the last search only shows a message; otherwise the user is asked to verify the keyword.
     */
    @JvmStatic
    fun handleKeywordVerification(
      presenter: BookSearchPresenter,
      exception: KeywordVerificationException,
      keyword: String,
      source: BookSource,
      subjectType: Int
    ) {
      presenter.cancelSearch()
      (presenter.view as BookSearchFragment?)?.hideRefreshing()
      val searchKey = buildSearchKey(subjectType, source, keyword)
      // A new request gets a random id and the exception's keyword, or the searched keyword when
      // that one is blank.
      val request = presenter.currentRequest?.takeIf { it.searchKey == searchKey }
        ?: PendingFanqieSearch(
          requestId = UUID.randomUUID().toString(),
          keyword = exception.keyword.ifBlank { keyword },
          source = source,
          platform = subjectType,
          searchKey = searchKey
        )
      presenter.currentRequest = request
      // A matching lastSearchKey is cleared, so this toast path is taken once each time the key is
      // set to this value. Any other key opens the verification dialog instead.
      if (presenter.lastSearchKey == searchKey) {
        presenter.lastSearchKey = null
        val view = presenter.view as BaseFragment<*>? ?: return
        val message = exception.message ?: presenter.searchFragment.getString(2131887734)
        view.showToast(message)
      } else {
        val view = presenter.view as BookSearchFragment? ?: return
        val requestId = request.requestId
        val requestKeyword = request.keyword
        val activity = view.activity ?: return
        val dialog = MaterialDialog(activity)
        dialog.title(text = StringResources.getString(2131887740))
        dialog.message(text = StringResources.getString(2131887734))
        dialog.positiveButton(text = StringResources.getString(2131887737)) {
          // The id and keyword come from the reused or new request, so repeated failures for one
          // key are verified under the same id.
          AppUtils.startVerification(activity, requestId, requestKeyword)
        }
        dialog.negativeButton(text = dialog.context.resources.getString(2131887181)) { it.dismiss() }
        dialog.show()
      }
    }
  }
}
