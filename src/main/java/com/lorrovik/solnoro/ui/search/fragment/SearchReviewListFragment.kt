/*
 * Shows search results in a vertical list backed by the view model's review data. initViewModel
 * creates a SearchPresenter and keeps its view model. initView builds a SearchReviewListAdapter
 * over reviewDataList and sets the layout manager, style and spacing. initListener subscribes to
 * reviewList and registers the child click and long-click handlers on the adapter. The lateinit
 * viewModel and adapter fields force exactly this order.
 */
package com.lorrovik.solnoro.ui.search.fragment

import actions.ReviewItemLongClickListener
import android.graphics.Rect
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration
import com.lorrovik.common.base.fragment.BaseFragment
import com.lorrovik.common.utils.ItemClickDispatcher
import com.lorrovik.common.widget.recycler.MyLinearLayoutManager
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.search.SearchPresenter
import com.lorrovik.solnoro.ui.main.fragment.statistics.ReviewListCallback
import com.lorrovik.solnoro.ui.search.adapter.SearchReviewListAdapter
import contract.SearchListView
import viewbinding.FragmentSearchReviewListBinding
import initializer.BindingFactory
import ext.applyListStyle
import com.lorrovik.solnoro.ui.search.viewmodel.SearchViewModel

class SearchReviewListFragment : BaseFragment<SearchPresenter>(), SearchListView {

    /**
     * The binding is inflated lazily, the first time getRootView or initView touches it, and both
     * then use that same object.
     */
    val binding: FragmentSearchReviewListBinding by lazy(BindingFactory(0, this))
    lateinit var viewModel: SearchViewModel
    lateinit var adapter: SearchReviewListAdapter

    override fun initViewModel() {
        // requireActivity throws IllegalStateException if no activity is attached yet.
        presenter = SearchPresenter(requireActivity())
        viewModel = presenter.viewModel
    }

    override fun getRootView(): View? {
        return binding.root
    }

    override fun initData() {
    }

    override fun onLazyLoad() {
    }

    override fun initArguments() {
    }

    override fun initView() {
        val dataList = viewModel.reviewDataList
        adapter = SearchReviewListAdapter(dataList, viewModel)
        binding.rvSearchReviewList.layoutManager = MyLinearLayoutManager(mContext)
        // The float dimension is truncated, not rounded, so 8.9px yields 8px.
        val dimension = resources.getDimension(R.dimen.group_interval).toInt()
        applyListStyle(binding.rvSearchReviewList)
        // Horizontal spacing is zero. Rows are separated vertically by the dimension, and the
        // list's four outer edges get the same inset.
        val spacing = Spacing(0, dimension, Rect(dimension, dimension, dimension, dimension))
        binding.rvSearchReviewList.addItemDecoration(SpacingItemDecoration(spacing))
        binding.rvSearchReviewList.adapter = adapter
    }

    override fun initListener() {
        viewModel.reviewList.observe(
            this,
            ReviewListCallback(
                7,
                this
            )
        )
        // This needs the adapter from initView, otherwise the lateinit access throws.
        adapter.setOnItemChildLongClickListener(ReviewItemLongClickListener(9, this))
        adapter.setOnItemChildClickListener(ItemClickDispatcher(8, this))
    }

    /**
     * The static handlers recreate ReviewListCallback, ItemClickDispatcher and
     * ReviewItemLongClickListener with the same arguments used in initListener. handleSearchResult
     * therefore sends a list through the same onChanged path that reviewList updates take.
     */
    companion object {
        const val INITIAL_POSITION = 0

        /** The older Java listeners' accessors (app/search/listener): the handlers initListener registers. */
        @JvmStatic
        fun handleSearchResult(fragment: SearchReviewListFragment, list: List<Any>) =
            ReviewListCallback(7, fragment).onChanged(list)

        @JvmStatic
        fun handleItemChildClick(fragment: SearchReviewListFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) =
            ItemClickDispatcher(8, fragment).onItemChildClick(adapter, view, position)

        @JvmStatic
        fun handleItemChildLongClick(fragment: SearchReviewListFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean =
            ReviewItemLongClickListener(9, fragment).onItemChildLongClick(adapter, view, position)
    }
}
