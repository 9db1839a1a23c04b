/*
 * Shows book search results in a bottom-sheet list, with an empty view whose menu tip fades in and
 * out. initView creates the presenter and takes its SelectionViewModel. initData builds the
 * adapter over that view model's selectedItems list. initListener subscribes to the search event,
 * the tip-visibility flow, scrolling, item clicks and bookListLiveData. Results come back through
 * showBooks, which refills the shared list in place and posts it, and the LiveData observer then
 * redraws the adapter. Because adapter is lateinit, initData must run before initListener or
 * showEmptyView touch it.
 */
package com.lorrovik.solnoro.ui.book.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.callbacks.onShow
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.base.fragment.BaseFragment
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.SortableItem
import com.lorrovik.common.widget.recycler.MyLinearLayoutManager
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.book.BookSearchPresenter
import com.lorrovik.solnoro.ui.book.adapter.SearchBookListAdapter
import ui.binding.BottomSheetListBinding
import kotlinx.coroutines.launch
import app.settings.PreferenceStore
import presenter.BaseAdapterPresenter
import util.ResUtils
import ui.search.SelectionViewModel

class BookSearchFragment : BaseFragment<BookSearchPresenter>(), BaseAdapterPresenter {
  lateinit var viewModel: SelectionViewModel
  lateinit var adapter: SearchBookListAdapter
  /**
   * Inflated lazily on first access, which happens when createCustomView returns its root.
   */
  val binding by lazy { BottomSheetListBinding.inflate(layoutInflater) }
  private var emptyTipView: View? = null
  /**
   * Holds the latest menuTipVisible value, so a tip view created later, or a fade-out that is
   * finishing, acts on the current state rather than a stale one.
   */
  var emptyTipVisible: Boolean = false

  override fun createCustomView(): View = binding.root

  override fun initView() {
    // The presenter is built with this fragment, and its view model is reused here, so both read
    // and write the same selection state.
    val bookSearchPresenter = BookSearchPresenter(this)
    presenter = bookSearchPresenter
    viewModel = bookSearchPresenter.viewModel
  }

  override fun onRestoreState() {
    // The flag is cleared in the help dialog's onShow, so a later restore does not show the dialog
    // again.
    if (viewModel.firstLaunch) {
      showCreateHelpDialog()
    }
  }

  override fun initData() {
    // Pull-to-refresh is turned off, so only hideRefreshing changes the spinner state.
    binding.refreshLayout.isEnabled = false
    binding.refreshLayout.setColorSchemeColors(context.getColor(R.color.theme_color_primary_trans))
    // item 变化时不使用渐出渐入动画
    (binding.recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
    binding.recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).also { it.setDrawable(context.getDrawable(R.drawable.shape_divider_line_list_book_search_result)!!) })
    binding.recyclerView.layoutManager = MyLinearLayoutManager(context)
    // The adapter is given the same list object that showBooks clears and refills, so it sees new
    // results without being handed a new list.
    adapter = SearchBookListAdapter(viewModel.selectedItems, viewModel)
    binding.recyclerView.adapter = adapter
    showEmptyView(R.drawable.ic_empty_view_search_book, getString(R.string.no_search_book_tip))
  }

  override fun initListener() {
    // Sticky observation delivers a search event that was posted before this fragment subscribed.
    LiveEventBus.get<Any>("action_search_book")
        .observeSticky(this, presenter::onSearchBook)
    // Collection is tied to the view lifecycle. Each value is stored first, then animated.
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.menuTipVisible.collect { visible ->
        emptyTipVisible = visible
        setTipVisible(visible, true)
      }
    }
    binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // 开始拖动列表时收起软键盘
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
          (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
              .hideSoftInputFromWindow(recyclerView.windowToken, 0)
        }
      }
    })
    adapter.setOnItemClickListener { _, _, position ->
      presenter.onBookItemClick(position)
    }
    // Every post causes a full redraw. The owner is the fragment, not viewLifecycleOwner.
    viewModel.bookListLiveData.observe(this) {
      adapter.notifyDataSetChanged()
    }
  }

  /**
   * 展示搜索到的书籍列表
   */
  fun showBooks(books: List<SortableItem>) {
    // 数据更新
    val list = viewModel.selectedItems
    // Contents are replaced in place, so the adapter's reference stays valid. An empty books list
    // leaves the list empty.
    list.clear()
    list.addAll(books)
    // Every Book entry is tagged with item type 18 before the list is posted. Other SortableItem
    // kinds keep their own type.
    for (item in list) {
      (item as? Book)?.rvItemType = 18
    }
    // setValue must be called on the main thread.
    viewModel.bookListLiveData.value = list
    // 收起软键盘
    val currentActivity = mActivity
    // A focused view is needed to get a window token for hiding the keyboard.
    if (currentActivity != null && currentActivity.currentFocus != null) {
      (currentActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
          .hideSoftInputFromWindow(currentActivity.currentFocus!!.windowToken, 0)
    }
  }

  /**
   * The local/online search's merged results (Book and DoubanBook items, both SortableItem):
   * shown through [showBooks].
   */
  fun showSearchResult(results: List<Any>) {
    // Entries that are not SortableItem are dropped. For example, a book and a string become just
    // the book.
    showBooks(results.filterIsInstance<SortableItem>())
  }

  /** The platform search's results, shown through [showBooks] as [showSearchResult] does. */
  fun showResult(results: List<Any>) {
    showBooks(results.filterIsInstance<SortableItem>())
  }

  fun showEmptyView(imgResId: Int, tip: String) {
    // Passing false gives the view the recycler's layout params without attaching it.
    val emptyView = LayoutInflater.from(context).inflate(R.layout.empty_view, binding.recyclerView, false)
    emptyView.findViewById<ImageView>(R.id.iv).setImageResource(imgResId)
    emptyView.findViewById<TextView>(R.id.tv_tip).text = tip
    emptyTipView = emptyView.findViewById<View>(R.id.tv_menu_tip)
    // The tip is set without animation, so a newly built empty view starts in the current tip
    // state.
    setTipVisible(emptyTipVisible, false)
    adapter.setEmptyView(emptyView)
  }

  fun hideRefreshing() {
    binding.refreshLayout.isRefreshing = false
  }

  fun setTipVisible(visible: Boolean, animated: Boolean) {
    // Does nothing until showEmptyView has stored a tip view.
    val tipView = emptyTipView ?: return
    // Any running fade is stopped, so the new request starts from the tip's current alpha and
    // offset.
    tipView.animate().cancel()
    if (!animated) {
      tipView.visibility = if (visible) View.VISIBLE else View.INVISIBLE
      tipView.alpha = if (visible) 1f else 0f
      tipView.translationY = 0f
      return
    }

    if (visible) {
      // The start point is reset only when the tip is hidden. A tip that is mid-fade-out is still
      // VISIBLE, so it reverses from where it is.
      if (tipView.visibility != View.VISIBLE) {
        tipView.alpha = 0f
        tipView.translationY = resources.getDimension(R.dimen.material_distance_extra_small)
        tipView.visibility = View.VISIBLE
      }
      tipView.animate()
          .alpha(1f)
          .translationY(0f)
          .setDuration(180)
          .start()
    } else if (tipView.visibility == View.VISIBLE) {
      // Fades out while drifting upward. INVISIBLE keeps the tip's layout space.
      tipView.animate()
          .alpha(0f)
          .translationY(-resources.getDimension(R.dimen.material_distance_extra_small))
          .setDuration(140)
          .withEndAction {
            // Rechecked at the end because the tip may have been asked to show again while this
            // fade was running.
            if (!emptyTipVisible) {
              tipView.visibility = View.INVISIBLE
            }
          }
          .start()
    }
  }

  fun showMoreOptionsDialog() {
    // Returns silently if the fragment is not attached to an activity.
    val currentActivity = activity ?: return
    MaterialDialog(currentActivity).show {
      title(text = ResUtils.getString(R.string.more_options))
      message(text = ResUtils.getString(R.string.dialog_msg_no_edition_info))
      positiveButton(text = ResUtils.getString(R.string.add_change_source)) {
        presenter.onAddDoubanSource()
      }
      negativeButton(text = context.resources.getString(R.string.action_cancel)) {
        it.dismiss()
      }
    }
  }

  fun showCreateHelpDialog() {
    val preferenceStore = PreferenceStore.getInstance(context)
    // Skipped once the user has chosen not to be reminded.
    if (preferenceStore.preferences.getBoolean("doubanBookCreateHelpDontRemindAgain", false)) {
      return
    }
    MaterialDialog(context).show {
      title(R.string.create_help)
      message(text = getString(R.string.douban_book_create_help))
      positiveButton(R.string.I_see) {
        it.dismiss()
      }
      neutralButton(R.string.mk_dont_remind_again) {
        // Stores the opt-out that the check above reads on later calls.
        preferenceStore.preferences.edit().putBoolean("doubanBookCreateHelpDontRemindAgain", true).apply()
      }
      onShow {
        // Cleared as soon as the dialog appears, not when it is dismissed.
        viewModel.firstLaunch = false
      }
      onDismiss {
        // Every dismissal of the help dialog, whichever button caused it, opens the more-options
        // dialog next.
        showMoreOptionsDialog()
      }
      getActionButton(WhichButton.NEUTRAL).updateTextColor(context.getColor(R.color.dialog_neutral_color))
    }
  }
}
