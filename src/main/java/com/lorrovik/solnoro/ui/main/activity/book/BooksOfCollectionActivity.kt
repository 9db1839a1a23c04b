/*
 * Shows the books of one collection in a spaced vertical list and reloads them whenever a
 * collection, book-added, book-deleted or book-info event arrives. initView creates
 * BooksOfCollectionPresenter, stores it as lifecycleObserver and takes its viewModel.
 * initListeners builds the adapter over that view model's books. bindViews wires the click, menu
 * and scroll listeners and starts the first load. viewModel and adapter are lateinit, so that
 * order must hold or the first read throws. Results come back through showBooksOfCollection, or
 * through showError when the load fails.
 */
package com.lorrovik.solnoro.ui.main.activity.book

import android.graphics.Rect
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.BaseBookLinkActivity
import com.afollestad.materialdialogs.callbacks.onCancel
import com.afollestad.materialdialogs.callbacks.onDismiss
import app.ui.click.ClickHandler
import com.afollestad.materialdialogs.MaterialDialog
import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.widget.recycler.MyLinearLayoutManager
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.book.BooksOfCollectionPresenter
import com.lorrovik.solnoro.ui.book.activity.EditBookOffsetListener
import com.lorrovik.solnoro.ui.main.adapter.book.CollectionBookListAdapter
import com.lorrovik.solnoro.viewmodel.book.BookListState
import app.presenter.ViewMarker
import codec.EncodedBytes
import support.InlineHelpers
import reading2.SourceNames as TaskClock
import ui.binding.BookHeaderBinding
import fragment.ListeningFragmentPresenter
import contract.BooksOfCollectionView
import com.lorrovik.common.model.vo.CollectionBook
import com.lorrovik.solnoro.mvp.presenter.book.CollectionDetailContinuation

class BooksOfCollectionActivity : BaseBookLinkActivity(), ViewMarker, BooksOfCollectionView {
  val binding: BookHeaderBinding by lazy { BookHeaderBinding.inflate(layoutInflater) }
  lateinit var viewModel: BookListState
  lateinit var adapter: CollectionBookListAdapter
  lateinit var dialog: MaterialDialog

  /** The page's presenter (BooksOfCollectionPresenter), as the menu and list listeners reach it. */
  val presenter: ListeningFragmentPresenter? get() = lifecycleObserver

  /** The loading dialog shown while the share image's covers download. */
  var loadingDialog: android.app.Dialog? = null

  /** The collection's books arrived (BooksOfCollectionPresenter's load): they replace the list and fill the header. */
  override fun showBooksOfCollection(books: List<*>) {
    // Clearing first makes each load replace the list instead of appending. filterIsInstance drops
    // any element that is not a CollectionBook, so a list of other types leaves the list empty.
    viewModel.books.clear()
    viewModel.books.addAll(books.filterIsInstance<CollectionBook>())
    adapter.notifyDataSetChanged()
    // The continuation gets a copy of the list, so a later clear of viewModel.books does not
    // change what it received.
    CollectionDetailContinuation(lifecycleObserver as BooksOfCollectionPresenter, 0).invoke(viewModel.books.toList())
  }

  /** The load failed: its message is shown. */
  override fun showError(message: String) {
    showToast(message)
  }

  override fun getContentView(): View {
    return binding.root
  }

  override fun initListeners() {
    // post defers the title check until the mask view's message queue runs it, after the current
    // setup pass.
    binding.maskView.post {
      if (viewModel.title.isEmpty()) {
        showDeleteConfirmDialog()
      }
    }
    adapter = CollectionBookListAdapter(viewModel.books())
    binding.bookRecycler.layoutManager = MyLinearLayoutManager(context)
    // With an item spacing of 8 px, the list gets 24 px between items and 8 px on every edge;
    // toInt drops any fractional pixel.
    val itemSpace = resources.getDimension(R.dimen.size_item_book_spacing).toInt()
    binding.bookRecycler.addItemDecoration(SpacingItemDecoration(Spacing(
      vertical = itemSpace * 3,
      edges = Rect(itemSpace, itemSpace, itemSpace, itemSpace)
    )))
    binding.bookRecycler.adapter = adapter
  }

  override fun initView() {
    val booksPresenter = BooksOfCollectionPresenter(this@BooksOfCollectionActivity)
    lifecycleObserver = booksPresenter
    viewModel = booksPresenter.viewModel
    // The activity's hash code is stored only on a first, uninitialized run.
    if (!initialized) {
      viewModel.keywordBackup = hashCode()
    }
  }

  override fun initData() {
    if (viewModel.hasMore()) {
      showDeleteConfirmDialog()
    }
  }

  override fun bindViews() {
    // Observing with the activity as owner ties each subscription to its lifecycle. The four
    // events below all trigger the same full reload.
    LiveEventBus.get<Any>("action_collection_changed").observe(this) { (lifecycleObserver as BooksOfCollectionPresenter).loadBooksOfCollection() }
    LiveEventBus.get<Any>("action_collection_book_deleted_completed").observe(this) { (lifecycleObserver as BooksOfCollectionPresenter).loadBooksOfCollection() }
    LiveEventBus.get<Any>("action_add_new_book").observe(this) { (lifecycleObserver as BooksOfCollectionPresenter).loadBooksOfCollection() }
    LiveEventBus.get<Any>("action_book_info_changed").observe(this) { (lifecycleObserver as BooksOfCollectionPresenter).loadBooksOfCollection() }
    viewModel.booksLiveData().observe(this) { adapter.notifyDataSetChanged() }
    adapter.setOnItemChildClickListener(BooksOfCollectionClickListener(this))
    adapter.setOnItemClickListener(BooksOfCollectionClickListener(this))
    binding.headerToolbar.setOnClickListener(ClickHandler(5, this))
    binding.headerToolbar.setOnMenuItemClickListener(BooksOfCollectionClickListener(this))
    binding.headerAppBar.addOnOffsetChangedListener(EditBookOffsetListener(this, 2))
    (lifecycleObserver as BooksOfCollectionPresenter).loadBooksOfCollection()
  }

  /**
   * This throttles the background task. While the time since TaskClock.lastRealtime is within a
   * limit parsed from the decoded text, it returns; otherwise it records now and launches.
   * elapsedRealtime counts from boot, so wall-clock changes do not affect the gap.
   */
  override fun scheduleBackgroundTask() {
    val scope = lifecycleScope
    val now = SystemClock.elapsedRealtime()
    val elapsed = now - TaskClock.lastRealtime
    // The sixteen hex characters fill these eight bytes.
    val bytes = ByteArray(8)
    // Each pair of hex characters becomes one byte
    for (i in 0..15 step 2) {
      bytes[i / 2] = InlineHelpers.hexPair("4e6a41774d44413d", i, 1, 16, 16,
        InlineHelpers.hexDigitAt(i, 16, 16, "4e6a41774d44413d") shl 4).toByte()
    }
    val text = String(bytes, Charsets.UTF_8)
    if (elapsed <= InlineHelpers.parseLong("defaultCharset(...)",
        InlineHelpers.decode(EncodedBytes.Companion, text))) {
      return
    }
    // The stamp is written before launching, so a call soon after returns early even if the task
    // is still running.
    TaskClock.lastRealtime = now
    InlineHelpers.launchTask(null, scope, null, null, 3)
  }

  /**
   * 展示删除提示的Dialog
   */
  fun showDeleteConfirmDialog() {
    // A blank title shows no dialog.
    if (viewModel.title.isBlank()) {
      return
    }
    MaterialDialog(context).apply {
      title(text = getString(R.string.confirm_to_del_book_collection))
      message(text = viewModel.title)
      positiveButton(R.string.delete)
      onDismiss {
        // Dismissing or cancelling before the page is initialized closes the activity.
        if (!initialized) {
          finish()
        }
      }
      onCancel {
        if (!initialized) {
          finish()
        }
      }
      show()
    }
  }

  companion object {
    const val DEFAULT_ORIGIN = 0
  }
}
