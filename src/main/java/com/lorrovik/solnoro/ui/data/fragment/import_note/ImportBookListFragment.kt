/*
 * Shows the books a user can pick from when importing notes, in a refreshable list with a search
 * toolbar. initView creates the presenter and takes its view model, and initData builds the
 * toolbar, search box, list spacing and an adapter bound to viewModel.bookList. initListener then
 * wires LiveData and event-bus observers, so the adapter repaints whenever the list or a selection
 * changes. setBookList refills the shared list in place and republishes it. onResume recounts the
 * selected books and broadcasts that count with the total.
 */
package com.lorrovik.solnoro.ui.data.fragment.import_note

import android.graphics.Rect
import android.view.MenuItem
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DefaultItemAnimator
import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.base.fragment.BaseFragment
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.widget.recycler.MyLinearLayoutManager
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.data.BookListPresenter
import com.lorrovik.solnoro.ui.data.adapter.ImportBookListAdapter
import com.lorrovik.solnoro.viewmodel.data.ImportViewModel
import app.importnote.listeners.BookSearchListener
import app.importnote.listeners.ImportBookListClickListener
import ui.binding.RefreshRecyclerBinding
import event.SelectionInfo
import contract.BookListView
import java.util.ArrayList

/**
 * @desc 导入笔记时可选择的书籍列表
 */
class ImportBookListFragment : BaseFragment<BookListPresenter>(), BookListView {

    /**
     * Taken from the presenter, so the fragment, presenter and adapter all work on the same lists
     * and LiveData.
     */
    lateinit var viewModel: ImportViewModel
    var searchKeyword = ""
    /**
     * Inflated on first access, from either createCustomView or initData, whichever runs first.
     */
    val binding by lazy {
        RefreshRecyclerBinding.inflate(layoutInflater)
    }
    /**
     * Assigned in initData, so initListener and the companion helpers must run after it or they
     * throw UninitializedPropertyAccessException.
     */
    lateinit var adapter: ImportBookListAdapter
    lateinit var toolbar: Toolbar
    override fun initView() {
        presenter = BookListPresenter(requireActivity())
        viewModel = presenter.viewModel
    }

    override fun createCustomView(): View {
        return binding.root
    }

    override fun isCameraFragment(): Boolean {
        return true
    }

    override fun initData() {
        // The toolbar is found inside the binding's empty view, not at the fragment root.
        toolbar = binding.emptyView.findViewById(R.id.searchToolbar)
        //设置标题栏
        val initTitle: String = getString(R.string.book_select_title)
        // Clearing first stops the menu items from being added twice if initData runs again on the
        // same toolbar.
        toolbar.menu.clear()
        toolbar.inflateMenu(R.menu.menu_all_book_list)
        toolbar.setNavigationIcon(R.drawable.vector_drawable_back)
        toolbar.title = initTitle
        val searchItem: MenuItem = toolbar.menu.findItem(R.id.searchAllBook)
        val searchView: SearchView = searchItem.actionView as SearchView
        searchView.queryHint = context.getString(R.string.book_query_hint)
        //搜索书籍
        searchView.setOnQueryTextListener(BookSearchListener(this))
        binding.recyclerView.layoutManager = MyLinearLayoutManager(context)
        for (i in 0 until binding.recyclerView.itemDecorationCount) {
            binding.recyclerView.removeItemDecoration(binding.recyclerView.getItemDecorationAt(i))
        }
        // Truncates to whole pixels, so 8.5 becomes 8. The spacing is 0 horizontally, dividerSize
        // vertically and dividerSize on every outer edge.
        val dividerSize = binding.recyclerView.resources.getDimension(R.dimen.dividerSize).toInt()
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                Spacing(
                    0,
                    dividerSize,
                    Rect(dividerSize, dividerSize, dividerSize, dividerSize)
                )
            )
        )
        (binding.recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        // The adapter keeps a reference to this list, which is why setBookList changes its
        // contents instead of replacing it.
        adapter = ImportBookListAdapter(context, viewModel.bookList)
        binding.recyclerView.adapter = adapter
        setupRefreshLayout(binding.refreshLayout)

    }

    override fun setBookList(bookList: ArrayList<Book>) {
        // The copy matters when bookList is the same instance as viewModel.bookList: clear would
        // empty it before addAll could read it.
        val temp = ArrayList(bookList)
        viewModel.bookList.clear()
        viewModel.bookList.addAll(temp)
        // Setting the value fires the observer in initListener, which calls notifyDataSetChanged.
        // setValue must be called on the main thread.
        viewModel.bookListLiveData.value =
            viewModel.bookList
    }

    override fun initListener2() {
        LiveEventBus.get<Any>("action_book_select_state_changed").observe(this) {
            adapter.notifyDataSetChanged()
        }
        LiveEventBus.get<Book>("action_search_book_single_selected").observe(this) { book ->
            val position = viewModel.bookList.indexOf(book)
            if (position != -1) {
                adapter.notifyItemChanged(position)
            }
        }
    }

    override fun initListener() {
        initListener2()
        viewModel.bookListLiveData.observe(this) {
            adapter.notifyDataSetChanged()
        }
        adapter.setOnItemClickListener(ImportBookListClickListener(this))
        adapter.setOnItemChildClickListener(ImportBookListClickListener(this))
        adapter.setOnItemLongClickListener(ImportBookListClickListener(this))
        toolbar.setNavigationOnClickListener { requireActivity().finish() }
        // 菜单点击
        toolbar.setOnMenuItemClickListener(ImportBookListClickListener(this))
        // Tied to viewLifecycleOwner, so this observer stops when the view is destroyed, unlike
        // the fragment-scoped observers above.
        presenter.viewModel.selectedBookLiveData.observe(
            viewLifecycleOwner,
            presenter::onSelectedBookChanged
        )
        // observeSticky also delivers the last event posted before this subscription existed.
        LiveEventBus.get<Any>("action_import_book_list").observeSticky(
            viewLifecycleOwner,
            presenter::onImportBookList
        )
    }

    override fun onResume() {
        super.onResume()
        // 刷新每本书的选中状态，并发送已选数量与书籍总数
        var selectedNum = 0
        // The count covers allBookList, not the displayed bookList. Each state is refreshed before
        // isChecked is read. With 10 books and 3 checked, SelectionInfo(3, 10) is posted.
        viewModel.allBookList.apply {
            forEach {
                it.updateBookSelectState()
                if (it.isChecked) {
                    selectedNum++
                }
            }
        }.also {
            LiveEventBus.get<Any>("action_current_item_selected_info")
                .post(SelectionInfo(selectedNum, it.size))
        }
    }


    companion object {
        /** The older Java listeners' accessors (app/ui/data/importlist): the handlers initListener sets. */
        @JvmStatic
        fun onBookItemClick(fragment: ImportBookListFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) =
            ImportBookListClickListener(fragment).onItemClick(adapter, view, position)

        /**
         * Builds a fresh listener on each call and forwards a child-view click to it.
         */
        @JvmStatic
        fun handleItemClick(fragment: ImportBookListFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) =
            ImportBookListClickListener(fragment).onItemChildClick(adapter, view, position)

        @JvmStatic
        fun handleMenuItem(fragment: ImportBookListFragment, item: MenuItem): Boolean =
            ImportBookListClickListener(fragment).onMenuItemClick(item)

        /**
         * Repaints the whole list from the adapter's current data.
         */
        @JvmStatic
        fun refreshData(fragment: ImportBookListFragment, list: List<*>) {
            fragment.adapter.notifyDataSetChanged()
        }

        /**
         * Closes the hosting activity, the same as the toolbar's back button.
         */
        @JvmStatic
        fun handleButtonClick(fragment: ImportBookListFragment, view: View) {
            fragment.requireActivity().finish()
        }
    }
}
