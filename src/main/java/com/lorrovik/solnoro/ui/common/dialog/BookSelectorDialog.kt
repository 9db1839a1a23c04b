/*
 * Shows a dialog where the user ticks books in a searchable vertical list and sees the ticked ones
 * in a horizontal strip, reporting each change to the caller. addBooks fills allBooks,
 * filteredBooks and selectedBooks, and the two adapters render filteredBooks and selectedBooks
 * directly because they were built over those same lists. Item clicks, long clicks and remove taps
 * flip each Book's isChecked, keep selectedBooks in step, then call dispatchSelection. Texts,
 * colors, keyword and callbacks must be set before the view is created, since onViewCreated reads
 * them once, and the first onResume also sends out the current selection.
 */
package com.lorrovik.solnoro.ui.common.dialog

import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.widget.recycler.MyLinearLayoutManager
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.common.adapter.SelectedBookListAdapter
import com.lorrovik.solnoro.ui.common.adapter.SelectorBookListAdapter
import com.lorrovik.solnoro.ui.common.dialog.view.DialogBookSelectorLayout
import ui.binding.BookSelectorDialogBinding
import android.widget.Toast as LabelToast
import app.ui.util2.TextViewUtils as SearchHistoryUtil
import app.network2.AppUtils

/**
 * 图书选择器对话框。
 */
class BookSelectorDialog : DialogFragment() {

  companion object {
    /**
     * Key whose stored record count in SearchHistoryUtil.records decides in onCreateView whether
     * the multi-select tip is shown again.
     */
    private const val SEARCH_HISTORY_KEY = "BOOK_SELECTOR_DIALOG_USE_TIP"

    /**
     * 设置次要操作按钮的文字及其点击回调
     */
    @JvmStatic
    fun setSecondaryAction(dialog: BookSelectorDialog, callback: ((BookSelectorDialog) -> Unit)?) {
      // onViewCreated hides the secondary button while this id is null, so calling this before the
      // view is created is what makes the button appear.
      dialog.secondaryTextResId = 2131887406
      dialog.cancelCallback = callback
    }

    /**
     * 设置主要操作按钮的文字及其点击回调
     */
    @JvmStatic
    fun setPrimaryAction(dialog: BookSelectorDialog, callback: ((BookSelectorDialog) -> Unit)?) {
      // As with the secondary action, the primary button stays hidden unless this id is set before
      // onViewCreated runs.
      dialog.primaryTextResId = 2131887181
      dialog.confirmCallback = callback
    }
  }

  /**
   * Built on first access, which is onCreateView, and reused by onViewCreated for every view
   * lookup.
   */
  private val binding by lazy { BookSelectorDialogLazyInit(this, 1).invoke() as BookSelectorDialogBinding }

  private var primaryTextResId: Int? = null
  private var secondaryTextResId: Int? = null
  private var defaultText = ""
  private var keyword = ""

  /**
   * 选中结果变化时回调：已选图书在全部图书中的索引，以及全部已选中的图书。
   */
  var selectionCallback: ((BookSelectorDialog, indexArray: IntArray, selectedBooks: List<Book>) -> Unit)? =
    null


  /**
   * 搜索关键字回调
   */
  private var keywordCallback: ((String) -> Unit)? = null

  /**
   * 次要操作按钮回调
   */
  @JvmField var cancelCallback: ((BookSelectorDialog) -> Unit)? = null

  /**
   * 主要操作按钮回调
   */
  @JvmField var confirmCallback: ((BookSelectorDialog) -> Unit)? = null

  var titleResId: Int? = null
  /**
   * The value -1 means no color was given; onViewCreated then substitutes global_primary_text, and
   * the same holds for the next two colors.
   */
  private var primaryTextColor = -1
  private var secondaryTextColor = -1
  private var tintColor = -1
  private var layout: DialogBookSelectorLayout? = null
  var shouldShowUseTip = true
  /**
   * Stays true until the end of the first onResume, gating the rounded background, resumeCallback,
   * the initial dispatch, and the onSelect suppression in bind.
   */
  private var isFirstResume = true
  var resumeCallback: ((BookSelectorDialog) -> Unit)? = null
  var dismissCallback: ((BookSelectorDialog) -> Unit)? = null

  /**
   * Fills the dialog with [books] under the search text [header] for the screen [listener]; the
   * book picked is handed to [onSelect].
   */
  fun bind(books: List<Book>, header: String, listener: Any?, onSelect: (Book) -> Unit) {
    // addBooks appends, so calling bind twice lists every book twice.
    addBooks(books)
    setKeyword(header, null)
    // Captured by the callback below, so onSelect fires only when the last selected book becomes a
    // different object; ticking A then B gives onSelect(A) then onSelect(B), and unticking B then
    // gives onSelect(A) again. The dispatch during the first onResume runs while isFirstResume is
    // still true, so it only records lastPicked.
    var lastPicked: Book? = null
    selectionCallback = { _, _, _ ->
      val picked = selectedBooks.lastOrNull()
      if (!isFirstResume && picked != null && picked !== lastPicked) onSelect(picked)
      lastPicked = picked
    }
  }

  /** The books listed (the batch note export hands them in). */
  var books: List<*>
    get() = allBooks
    set(value) = addBooks(value.filterIsInstance<Book>())

  /** Hears the checked books' ids each time the selection changes. */
  var onSelectionChangedListener: ((List<Long>) -> Unit)? = null
    set(value) {
      field = value
      // Overwrites selectionCallback, so this, bind and a direct assignment replace one another
      // and the last one set wins; null clears it.
      selectionCallback = value?.let { listener -> { _, _, selected -> listener(selected.map { it.id }) } }
    }

  /** The primary button's action, with no argument. */
  var onConfirmListener: (() -> Unit)? = null
    set(value) {
      field = value
      // Replaces confirmCallback but sets no button text, so the button remains hidden unless
      // setPrimaryAction also set primaryTextResId.
      confirmCallback = value?.let { listener -> { _ -> listener() } }
    }

  fun setTitle(titleResId: Int) {
    this.titleResId = titleResId
  }

  /**
   * The keyword becomes the initial query in onViewCreated and picks the empty view; the callback
   * fires on every later search.
   */
  fun setKeyword(keyword: String, callback: ((String) -> Unit)?) {
    this.keyword = keyword
    keywordCallback = callback
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    layout = binding.layoutRoot
    if (shouldShowUseTip) {
      val tipRecords = SearchHistoryUtil.records[SEARCH_HISTORY_KEY] ?: emptyList()
      // 记录数不为 3 时显示使用提示
      if (tipRecords.isEmpty() || tipRecords.size != 3) {
        LabelToast.makeText(
          context ?: AppUtils.getAppContext(),
          getString(R.string.tip_book_selector_dialog_multi_select),
          Toast.LENGTH_SHORT
        ).show()
        SearchHistoryUtil.addSearchHistory(SEARCH_HISTORY_KEY)
      }
    }
    // Kept in layout so onResume can give it the rounded background.
    return layout
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    dismissCallback?.invoke(this)
  }

  override fun onResume() {
    super.onResume()
    // Width is the full screen width minus the margin on both sides; for 1080 px and a 48 px
    // margin the window is 984 px wide.
    val margin = this.resources.getDimension(R.dimen.dialog_fragment_margin).toInt()
    val width = Rect(
      0,
      0,
      Resources.getSystem().displayMetrics.widthPixels,
      Resources.getSystem().displayMetrics.heightPixels
    ).width() - margin * 2
    dialog?.window?.apply {
      setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
      // A transparent window lets the rounded background set below show its corners.
      setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    // Touching outside does not cancel, so the dialog closes only through the caller's callbacks.
    dialog?.setCanceledOnTouchOutside(false)
    // 首次显示时设置圆角背景
    if (isFirstResume) {
      val bgColor = requireContext().getColor(R.color.app_card_bg)
      val radius = resources.getDimension(R.dimen.dialog_fragment_corner_radius)
      layout?.apply {
        // The shape rounds all four corners with radius, while the layout separately receives
        // radii whose last four values are zero.
        val shape = GradientDrawable().apply {
          cornerRadius = radius
          setColor(bgColor)
        }
        background = shape
        cornerRadii = (
          floatArrayOf(
            radius, radius,
            radius, radius,
            0f, 0f,
            0f, 0f
          )
        )
      }
    }
    // 首次显示时回调一次，并分发当前的选择结果
    if (isFirstResume) {
      resumeCallback?.invoke(this)
      // Sends out the books that were already checked when passed to addBooks.
      dispatchSelection()
    }
    // Cleared only after both first-resume blocks have read it as true.
    isFirstResume = false
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    if (titleResId == null) {
      binding.titleView.visibility = View.GONE
    } else {
      binding.titleView.visibility = View.VISIBLE
      binding.titleView.text = getString(titleResId!!)
    }

    // 输入搜索
    binding.searchField.apply {
      searchInput.hint = getString(R.string.search_book_by_book_name_or_book_author)
    }.also {
      binding.listView.apply {
        layoutManager = MyLinearLayoutManager(RecyclerView.VERTICAL)
        // The adapter gets the initial keyword before any filtering runs.
        adapter = selectorAdapter.apply {
          searchKeyword = keyword
        }
        (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
      }
      selectorAdapter.apply {
        // Chosen from keyword once, at view creation; later searches do not swap the empty view.
        setEmptyView(createEmptyView())
        notifyDataSetChanged()
      }
    }

    // 已选
    binding.gridView.apply {
      layoutManager = MyLinearLayoutManager(RecyclerView.HORIZONTAL)
      addItemDecoration(
        SpacingItemDecoration(
          Spacing(
            this@BookSelectorDialog.resources.getDimension(R.dimen.item_divider_size).toInt(),
            0,
            Rect(
              0,
              this@BookSelectorDialog.resources.getDimension(R.dimen.item_divider_size).toInt(),
              0,
              this@BookSelectorDialog.resources.getDimension(R.dimen.item_divider_size).toInt()
            ),
          )
        )
      )
      adapter = selectedAdapter
      (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
    }.adapter?.notifyDataSetChanged()
    // 未指定颜色时使用默认颜色
    if (primaryTextColor == -1) {
      primaryTextColor = requireContext().getColor(R.color.global_primary_text)
    }
    if (secondaryTextColor == -1) {
      secondaryTextColor = requireContext().getColor(R.color.global_primary_text)
    }

    if (tintColor == -1) {
      tintColor = requireContext().getColor(R.color.global_primary_text)
    }

    // 主要操作按钮
    if (primaryTextResId == null) {
      binding.confirmButton.visibility = View.GONE
    } else {
      binding.confirmButton.text = getString(primaryTextResId!!)
      binding.confirmButton.setTextColor(primaryTextColor)
    }

    // 次要操作按钮
    if (secondaryTextResId == null) {
      binding.secondaryButton.visibility = View.GONE
    } else {
      binding.secondaryButton.text = getString(secondaryTextResId!!)
      binding.secondaryButton.setTextColor(secondaryTextColor)
    }
    if (keyword.isNotBlank()) {
      // A preset keyword is shown in the field and filters the list right away, before any user
      // search.
      binding.searchField.setQuery(keyword)
      filterBooks(keyword)
    }

    // Each search filters first, so keywordCallback runs after the list already reflects the text.
    binding.searchField.setOnSearchListener { searchText ->
      filterBooks(searchText)
      keywordCallback?.invoke(searchText)
    }
    // 列表数据观察
    booksLiveData.observe(this) { _ ->
      selectorAdapter.notifyDataSetChanged()
    }
    // Both LiveData values are the same lists the adapters hold, so assigning them only serves to
    // trigger these refreshes.
    selectedLiveData.observe(this) { _ ->
      selectedAdapter.notifyDataSetChanged()
    }

    // position indexes filteredBooks, the adapter's own data, so it stays correct under any
    // filter.
    selectorAdapter.setOnItemClickListener { _, _, position ->
      filteredBooks[position].let { book ->
        book.isChecked = !book.isChecked
      }
      if (filteredBooks[position].isChecked) {
        // The contains check keeps a book from appearing twice in the selected strip.
        if (!selectedBooks.contains(filteredBooks[position])) {
          selectedBooks.add(filteredBooks[position])
        }
      } else {
        selectedBooks.remove(filteredBooks[position])
      }
      // Reassigning the same list is what fires the observer that refreshes the selected strip.
      selectedLiveData.value = selectedBooks
      // The checked state is passed as a payload so only that row is rebound.
      selectorAdapter.notifyItemChanged(position, filteredBooks[position].isChecked)
      dispatchSelection()
    }
    // A long press checks only the books the list currently shows, but selectAll rebuilds
    // selectedBooks from allBooks, so checked books hidden by the filter stay selected.
    selectorAdapter.setOnItemLongClickListener { adapter, _, _ ->
      selectAll(adapter, true)
      true
    }
    selectedAdapter.setOnItemChildClickListener { adapter, view, position ->
      when (view.id) {
        R.id.action_remove_book -> {
          (adapter.data[position] as? Book)?.let { book ->
            book.isChecked = false
            // Removing from the strip also unchecks the book and updates its row in the main list.
            selectedBooks.remove(book)
            selectedLiveData.value = selectedBooks
            selectorAdapter.notifyItemChanged(filteredBooks.indexOf(book), false)
            dispatchSelection()
          }
        }
      }
    }

    binding.confirmButton.setOnClickListener {
      confirmCallback?.invoke(this)
    }
    binding.secondaryButton.setOnClickListener {
      cancelCallback?.invoke(this)
    }

  }

  /**
   * Indices follow selectedBooks order while the book list follows allBooks order; with allBooks
   * [A, B, C] and C ticked before A, the callback gets [2, 0] and [A, C].
   */
  private fun dispatchSelection() {
    selectionCallback?.let { callback ->
      val selectedIndexArray = selectedBooks.map {
        allBooks.indexOf(it)
      }.toIntArray()
      callback(this, selectedIndexArray, allBooks.filter { it.isChecked })
    }
  }

  /**
   * 构建自定义的空布局View
   */
  private fun createEmptyView(): View {
    // A blank keyword shows the no-books art and text; otherwise the no-match variant is used.
    if (keyword.isBlank()) {
      return LayoutInflater.from(context).inflate(R.layout.layout_custom_empty, null, false).run {
        findViewById<ImageView>(R.id.iv_empty).setImageResource(R.drawable.ic_empty_06)
        findViewById<TextView>(R.id.tv_empty_desc).setText(R.string.book_empty_tip)
        this
      }
    }
    return LayoutInflater.from(context).inflate(R.layout.layout_custom_empty, null, false)
      .run {
        findViewById<ImageView>(R.id.iv_empty).setImageResource(R.drawable.ic_empty_04)
        findViewById<TextView>(R.id.tv_empty_desc).setText(R.string.book_empty)
        this
      }
  }

  /**
   * After filtering, its value is filteredBooks itself; the observer only refreshes the adapter.
   */
  private val booksLiveData by lazy { MutableLiveData<ArrayList<Book>>(arrayListOf()) }
  private val allBooks: ArrayList<Book> = arrayListOf()
  /**
   * The selector adapter was built over this exact list, so it must be changed in place, which
   * filterBooks does with clear and addAll.
   */
  val filteredBooks: ArrayList<Book> = arrayListOf()
  private val pendingBooks: ArrayList<Book> = arrayListOf()
  private val extraList: ArrayList<Book> = arrayListOf()

  private val selectedLiveData by lazy { MutableLiveData<ArrayList<Book>>(arrayListOf()) }
  /**
   * Shared with selectedAdapter in the same way, so it is always cleared or edited in place.
   */
  val selectedBooks: ArrayList<Book> = arrayListOf()

  private val selectorAdapter: SelectorBookListAdapter = SelectorBookListAdapter(
    R.layout.item_book_selector_book, filteredBooks
  ).apply {
    searchKeyword = ""
  }
  private val selectedAdapter = SelectedBookListAdapter(
    R.layout.item_book_selector_selected_book, selectedBooks
  )

  /**
   * 添加书籍列表，其中已选中的书籍同时加入已选列表。
   */
  fun addBooks(books: List<Book>) {
    // Appends without removing duplicates; only books already checked enter selectedBooks.
    allBooks.addAll(books)
    filteredBooks.addAll(books)
    selectedBooks.addAll(
      books.filter { book ->
        book.isChecked
      }
    )
  }

  /**
   * Matching ignores case on name or author, so "har" matches a book named "Harry" or one by
   * "Sharma"; a blank query restores every book.
   */
  private fun filterBooks(query: String) {
    selectorAdapter.searchKeyword = query
    if (query.isBlank()) {
      filteredBooks.clear()
      filteredBooks.addAll(allBooks)
      booksLiveData.value = filteredBooks
    } else {
      filteredBooks.clear()
      filteredBooks.addAll(allBooks.filter { book ->
        book.name.contains(query, ignoreCase = true) ||
          book.author.contains(query, ignoreCase = true)
      })
      booksLiveData.value = filteredBooks
    }
  }

  /**
   * With select false this unchecks the shown books, and selectedBooks is rebuilt from allBooks so
   * it keeps allBooks order.
   */
  fun selectAll(adapter: BaseQuickAdapter<*, *>, select: Boolean) {
    val books = adapter.data.filterIsInstance<Book>()
    books.forEach { it.isChecked = select }
    adapter.notifyItemRangeChanged(0, books.size)
    selectedBooks.clear()
    selectedBooks.addAll(allBooks.filter { it.isChecked })
    selectedLiveData.value = selectedBooks
    dispatchSelection()
  }


}
