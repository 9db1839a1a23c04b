/*
 * A screen that searches for book covers and lets the user pick one. The presenter built in
 * initView owns the view model that holds the keyword, results and loading state, and this class
 * only wires views and listeners to it. Confirming a cover first subscribes to the USE_COVER bus
 * key and then asks the presenter to download the image. The string that arrives on that key is
 * handed to finishCompat as the result. A menu action hands the keyword and the presenter's source
 * to the book source search screen and closes this one.
 */
package com.lorrovik.solnoro.ui.book.activity

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.BaseBookLinkActivity
import ui.binding.SearchListBinding
import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration
import com.lorrovik.common.R as ComponentsR
import com.lorrovik.common.widget.recycler.MyGridLayoutManager
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.KeywordHighlighter
import com.lorrovik.solnoro.mvp.presenter.book.SearchCoverPresenter
import com.lorrovik.solnoro.ui.book.adapter.BookCoverListAdapter
import com.lorrovik.solnoro.viewmodel.book.BookListViewModel2
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.alert
import org.jetbrains.anko.cancelButton
import org.jetbrains.anko.okButton
import presenter.BasePresenter

/**
 * @desc 搜索书籍封面
 */
class SearchCoverActivity : BaseBookLinkActivity(), BasePresenter, presenter.SearchCoverView {

  /**
   * Empty view used for the END state. It is created in initListeners, so that method must run
   * before END is observed or the lateinit access throws.
   */
  private lateinit var inflatedView: View
  val binding by lazy { SearchListBinding.inflate(layoutInflater) }
  lateinit var bookCoverListAdapter: BookCoverListAdapter
  private lateinit var viewModel: BookListViewModel2

  /**
   * The presenter doubles as the lifecycle observer, and later code reaches it by casting
   * lifecycleObserver back to SearchCoverPresenter.
   */
  override fun initView() {
    val presenter = SearchCoverPresenter(this)
    viewModel = presenter.viewModel
    lifecycleObserver = presenter
    // With the clipboard check enabled, the intent's keyword is ignored and no search starts here.
    if (!isClipboardCheckEnabled()) {
      intent.extras?.getString("keyword", "")?.let {
        // 填充关键字并且搜索
        viewModel.searchKeyword = it
        (lifecycleObserver as SearchCoverPresenter).search(viewModel.searchKeyword)
      }
    }
  }

  override fun getContentView(): View {
    // viewBinding 的 rootView
    return binding.root
  }

  override fun initListeners() {
    inflatedView = layoutInflater.inflate(ComponentsR.layout.layout_search_complete_info, null)
    // 禁用下拉刷新
    binding.swipeRefresh.isEnabled = false
    // 设置默认的搜索文本
    binding.searchField.setQuery(viewModel.searchKeyword)
    // 设置搜索框的提示文本
    binding.searchField.searchInput.hint = getString(com.lorrovik.solnoro.R.string.tips_search_book_cover)
    // 设置搜索结果的BookCover列表
    binding.recyclerView.apply {
      // Three columns of covers.
      layoutManager = MyGridLayoutManager(activity, 3)
      val space = this@SearchCoverActivity.resources.getDimension(ComponentsR.dimen.margin_large_alpha).toInt()
      // The same gap is used between items, between rows and around the outer edge.
      addItemDecoration(SpacingItemDecoration(Spacing(space, space, Rect(space, space, space, space))))
      // The adapter is built over viewModel.bookList, which is why a click position can index that
      // list directly.
      bookCoverListAdapter = BookCoverListAdapter(viewModel.bookList, viewModel)
      adapter = bookCoverListAdapter
    }
    // 设置下拉刷新颜色
    binding.swipeRefresh.setColorSchemeColors(activity.getColor(ComponentsR.color.theme_color_primary))
  }

  override fun onCreateFinished() {
    // 间隔一定时间后在生命周期作用域内执行辅助任务
    KeywordHighlighter.launchThrottled(lifecycleScope)
  }

  override fun bindViews() {
    // 观察加载状态
    viewModel.loadingState.observe(this) {
      // LOADING shows a loading layout. END shows the completion view, and tapping it searches
      // again with an empty keyword. Any other state leaves the empty view as it is.
      when (it) {
        LoadingState.LOADING -> {
          bookCoverListAdapter.setEmptyView(com.lorrovik.common.R.layout.layout_loading_view)
        }

        LoadingState.END -> {
          bookCoverListAdapter.setEmptyView(inflatedView)
          inflatedView.setOnClickListener { (lifecycleObserver as SearchCoverPresenter).search("") }
        }

        else -> {}
      }
    }
    // 监听搜索结果的item点击事件
    bookCoverListAdapter.setOnItemClickListener { _, _, position ->
      // 瞬间连点判断
      if (DoubleClickHelper.isOnDoubleClick()) {
        // Taps that come too quickly one after another are dropped, so the dialog does not stack.
        return@setOnItemClickListener
      }
      // 显示确认保存提示
      alert {
        messageResource = com.lorrovik.solnoro.R.string.tips_confirm_save_cover
        cancelButton { dialog -> dialog.cancel() }
        okButton {
          // 取消订阅上一次Cover使用操作的RxBus事件
          RxBus.getInstance().cancel(CommonRxBusKey.USE_COVER)
          RxBus.getInstance().addSubscription(this, RxBus.getInstance()
            .register(CommonRxBusKey.USE_COVER)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
              finishCompat(result = result as String)
            })
          // 开始下载封面图片
          (lifecycleObserver as SearchCoverPresenter).downloadCoverImage(viewModel.bookList[position])
        }
      }.show()
    }
    // 搜索框取消事件
    binding.searchField.setOnCancelListener { (lifecycleObserver as SearchCoverPresenter).search("") }
    // 右上角操作点击事件
    binding.actionButton.setOnClickListener {
      popupMenu {
        items {
          PopupMenuItem(itemId = R.id.action_menu_search_source, title = getString(com.lorrovik.solnoro.R.string.action_manual_search))
        }
        onMenuItemClick {
          when (itemId) {
            com.lorrovik.solnoro.R.id.action_menu_search_source -> {
              // Opens the manual source search with the current keyword, then finishes this
              // screen.
              router(RouterUrl.SEARCH_BOOK_SOURCE_ACTIVITY_URL)
                .withString(CommonStringKeys.KEYWORD, viewModel.searchKeyword)
                .withString(CommonStringKeys.SOURCE, (lifecycleObserver as SearchCoverPresenter).source)
                .requestCode(REQUEST_SEARCH_BOOK_SOURCE)
                .navigation()
              finish()
            }
          }
        }
      }.show(binding.actionButton)
    }
    // 导航返回按钮点击事件
    binding.backButton.setOnClickListener { finish() }
    // 初始化View完成之后自动搜索
    if (!isClipboardCheckEnabled()) {
      (lifecycleObserver as SearchCoverPresenter).let { presenter ->
        presenter.search(viewModel.searchKeyword)
      }
    }
  }
}
