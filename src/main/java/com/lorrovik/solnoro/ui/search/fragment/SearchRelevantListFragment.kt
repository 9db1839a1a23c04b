/*
 * Shows search results in a vertical list built from the view model's relevant data. initViewModel
 * builds a SearchPresenter and takes its view model. initView wraps relevantDataList in a
 * SearchRelevantListAdapter and styles the RecyclerView. initListener then observes relevantList
 * and attaches the child click and long-click handlers to that adapter. Because viewModel and
 * adapter are lateinit, these three steps must run in that order.
 */
package com.lorrovik.solnoro.ui.search.fragment

import listeners.ItemChildLongClickListener
import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration
import com.lorrovik.common.base.fragment.BaseFragment
import com.lorrovik.common.widget.recycler.MyLinearLayoutManager
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.search.SearchPresenter
import com.lorrovik.solnoro.ui.main.activity.note.RelevantListCallback
import com.lorrovik.solnoro.ui.main.fragment.book.BindingInitializer
import com.lorrovik.solnoro.ui.search.adapter.SearchRelevantListAdapter
import contract.SearchListView
import viewbinding.FragmentSearchRelevantListBinding
import handlers.ItemChildClickListener
import ext.applyListStyle
import com.lorrovik.solnoro.ui.search.viewmodel.SearchViewModel

class SearchRelevantListFragment : BaseFragment<SearchPresenter>(), SearchListView {

    /**
     * The binding is created lazily on first access, so getRootView and initView share one
     * instance.
     */
    val binding: FragmentSearchRelevantListBinding by lazy(BindingInitializer(8, this))
    lateinit var viewModel: SearchViewModel
    lateinit var adapter: SearchRelevantListAdapter

    override fun getRootView(): View? {
        return binding.root
    }

    override fun initView() {
        // This reads viewModel, so initViewModel must already have run or the lateinit access
        // throws UninitializedPropertyAccessException.
        val dataList = viewModel.relevantDataList
        adapter = SearchRelevantListAdapter(dataList, viewModel)
        binding.rvSearchRelevantList.layoutManager = MyLinearLayoutManager(mContext)
        // getDimension returns a float pixel size and toInt truncates it, so 12.75px becomes a
        // 12px gap.
        val dimension = resources.getDimension(R.dimen.group_interval).toInt()
        applyListStyle(binding.rvSearchRelevantList)
        // This gives no horizontal spacing and a vertical gap of that size between rows, with the
        // same size as padding on all four outer edges.
        val spacing = Spacing(0, dimension, Rect(dimension, dimension, dimension, dimension))
        binding.rvSearchRelevantList.addItemDecoration(SpacingItemDecoration(spacing))
        binding.rvSearchRelevantList.adapter = adapter
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initListener() {
        viewModel.relevantList.observe(
            this,
            RelevantListCallback(
                18,
                this
            )
        )
        // Both listeners are set on the adapter created in initView, so calling this method first
        // would fail on the uninitialized lateinit.
        adapter.setOnItemChildLongClickListener(ItemChildLongClickListener(this))
        adapter.setOnItemChildClickListener(ItemChildClickListener(3, this))
    }

    override fun initViewModel() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must run only after attachment.
        presenter = SearchPresenter(requireActivity())
        viewModel = presenter.viewModel
    }

    override fun initData() {

    }

    override fun onLazyLoad() {

    }

    override fun initArguments() {

    }

    /**
     * Each handler below builds a new listener with the same arguments as the one registered in
     * initListener. A direct call therefore runs the same handling code without reusing that
     * instance.
     */
    companion object {
        const val INITIAL_POSITION = 0

        /** The older Java listeners' accessors (app/search/listener): the handlers initListener registers. */
        @JvmStatic
        fun handleItemChildClick(fragment: SearchRelevantListFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) =
            ItemChildClickListener(3, fragment).onItemChildClick(adapter, view, position)

        @JvmStatic
        fun handleItemChildLongClick(fragment: SearchRelevantListFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean =
            ItemChildLongClickListener(fragment).onItemChildLongClick(adapter, view, position)
    }
}
