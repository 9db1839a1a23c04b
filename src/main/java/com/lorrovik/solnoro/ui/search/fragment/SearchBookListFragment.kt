/*
 * Shows book search results in a RecyclerView whose adapter reads the presenter's view model list
 * viewModel.books. The setup hooks depend on order: initViewModel has to run before
 * initRecyclerView, and initRecyclerView before initListeners, or the lateinit fields throw. The
 * list does not redraw on its own when the data changes. It redraws only through
 * notifyDataSetChanged, which runs when the paged list emits or when handleSearchResult is called.
 * Row taps and long presses are passed on to the nullable listener.
 */
package com.lorrovik.solnoro.ui.search.fragment

import android.graphics.Rect
import android.view.HapticFeedbackConstants
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration
import com.lorrovik.common.base.fragment.BaseFragment
import com.lorrovik.common.widget.recycler.MyLinearLayoutManager
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.search.SearchBookListPresenter
import com.lorrovik.solnoro.ui.search.adapter.SearchBookListAdapter
import contract.BookListView
import databinding.FragmentSearchBookListBinding
import recycler.RecyclerViewUtils
import viewmodel.SearchBookListViewModel

/**
 * @desc ：搜索书籍列表
 */
class SearchBookListFragment : BaseFragment<SearchBookListPresenter>(), BookListView {
    lateinit var adapter: SearchBookListAdapter
    lateinit var viewModel: SearchBookListViewModel
    /**
     * Lazy, so the first getRootView call inflates the binding and every later call returns that
     * same root.
     */
    private val binding by lazy { FragmentSearchBookListBinding.inflate(layoutInflater) }
    override fun getRootView(): View {
        return binding.root
    }

    override fun initViewModel() {
        val activity = requireActivity()
        // The presenter owns the view model, so the view model is only available after this line.
        presenter = SearchBookListPresenter(activity)
        viewModel = presenter.viewModel
    }

    override fun initRecyclerView() {
        adapter = SearchBookListAdapter(viewModel.books, viewModel)
        binding.rvSearchBookList.run {
            layoutManager = MyLinearLayoutManager(this@SearchBookListFragment.mContext)
            // getDimension returns pixels as a float, and toInt truncates it; for example, 12.5
            // becomes 12.
            val space = this@SearchBookListFragment.resources.getDimension(R.dimen.item_normal_space).toInt()
            RecyclerViewUtils.disableItemAnimator(this)
            // The same value sets the gap between items and all four edge insets in the Rect.
            addItemDecoration(
                SpacingItemDecoration(
                    Spacing(0, space, Rect(space, space, space, space))
                )
            )
            adapter = this@SearchBookListFragment.adapter
        }
    }

    override fun initListeners() {
        // Any emission refreshes the whole list, because the adapter already holds the view
        // model's books list.
        viewModel.pagedList.value.observe(this) {
            adapter.notifyDataSetChanged()
        }
        adapter.setOnItemChildLongClickListener { adapter, view, position ->
            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            listener?.onBookItemLongClick(adapter, view, position)
            // Returning true consumes the long press.
            true
        }
        // The popup icon has its own callback, and every other child view counts as a tap on the
        // item. With no listener set, nothing happens.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_popup) {
                listener?.onBookItemPopClick(view, position)
            } else {
                listener?.onBookItemClick(view, position)
            }
        }
    }

    override fun loadData() {

    }

    override fun initView() {

    }

    override fun initArguments() {

    }

    companion object {
        /** The older Java listeners' accessors (app/search/listener): the handlers initListeners sets. */
        @JvmStatic
        fun handleSearchResult(fragment: SearchBookListFragment, list: List<*>) {
            // Only refreshes the adapter, which redraws from the view model's books list.
            fragment.adapter.notifyDataSetChanged()
        }

        @JvmStatic
        fun handleItemChildClick(fragment: SearchBookListFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Uses the same routing as the child-click handler set in initListeners.
            if (view.id == R.id.iv_popup) {
                fragment.listener?.onBookItemPopClick(view, position)
            } else {
                fragment.listener?.onBookItemClick(view, position)
            }
        }
    }


}
