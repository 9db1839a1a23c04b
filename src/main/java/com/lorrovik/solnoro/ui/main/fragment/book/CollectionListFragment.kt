/*
 * Shows the book collection list as a grid with two header tabs, and allows drag reordering only
 * in some states. initView must run before initData and initListener, because it creates the
 * presenter and takes the view model from it. List data arrives through bookLiveData, and reloads
 * go to the presenter when the activity-shared RecordViewModel emits a non-null value, when
 * showTab changes tab, or when loadCollections is called. The view model's showingCollection flag
 * decides both the highlighted tab and whether dragging is allowed.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.window.layout.WindowMetricsCalculator
import ui.binding.AppBarListBinding
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.lorrovik.common.R as CR
import com.lorrovik.common.base.fragment.BaseFragment
import com.lorrovik.common.widget.recycler.MyGridLayoutManager
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.book.CollectionBookPresenter
import com.lorrovik.solnoro.ui.chapter.compose.ComposeLambdaDispatcher
import com.lorrovik.solnoro.ui.main.PageBindingObserver
import com.lorrovik.solnoro.ui.main.activity.book.FactoryDispatcher
import com.lorrovik.solnoro.ui.main.adapter.book.CollectionListAdapter
import com.lorrovik.solnoro.viewmodel.book.BookCollectionViewModel
import com.lorrovik.solnoro.viewmodel.main.home.HomeDefaultSelection
import com.lorrovik.solnoro.viewmodel.main.home.HomeLoadDirective
import com.lorrovik.solnoro.viewmodel.main.home.PrefetchState
import delegate.viewBinding
import homestate.newHomeViewModelFromState
import presenter.BaseActivityPresenter
import app.velvitor.RecordViewModel
import app.ui.ClickActionListener
import app.util.DensityUtils
import com.lorrovik.App

/**
 * 主页-》书籍-》文集列表分页
 *
 * @property forbidDrag 控制是否禁止拖动排序
 */
class CollectionListFragment : BaseFragment<CollectionBookPresenter>(), BaseActivityPresenter {

    /**
     * Cleared and refilled on each bookLiveData emission, while the adapter is built over
     * viewModel.bookItems.
     */
    val dataList = mutableListOf<Any>()
    private val binding by viewBinding { AppBarListBinding.inflate(layoutInflater) }
    lateinit var adapter: CollectionListAdapter

    /**
     * Item拖拽控制
     */
    private var itemTouchHelper: ItemTouchHelper? = null

    /**
     * 是否禁止拖动
     */
    var forbidDrag: Boolean = false

    /**
     * 数据共享ViewModel
     */
    private var dataShowViewModel: RecordViewModel? = null

    /**
     * ViewModel
     */
    lateinit var viewModel: BookCollectionViewModel

    /** 首页加载指令的分发 */
    private val homeDirectiveDispatcher: PageBindingObserver =
        PageBindingObserver(this, ::handleHomeLoadDirective) { isResumed }

    override fun initListener2() {
        // The view model is scoped to the activity, so a non-null value posted anywhere in it
        // reloads this page, and null values are ignored.
        dataShowViewModel?.dataLiveData?.observe(viewLifecycleOwner) { book ->
            if (book == null) return@observe
            presenter.getListBook()
        }
    }

    override fun onRestoreState() {
        // Restores tab highlighting and drag state from showingCollection.
        refreshTabState()
    }

    override fun initView() {
        presenter = CollectionBookPresenter(this)
        // The view model comes from the presenter, so the presenter must exist first, and every
        // later use of viewModel depends on this line.
        viewModel = presenter.viewModel.value
        dataShowViewModel =
            ViewModelProviders.of(requireActivity()).get(RecordViewModel::class.java)
    }

    override fun createCustomView(): View = binding.root

    /**
     * 初始化UI
     */
    override fun initData() {
        adapter = CollectionListAdapter(R.layout.item_list_collection, viewModel.bookItems)
        val windowContext = requireContext()
        val windowWidth = WindowMetricsCalculator.getOrCreate()
            .computeCurrentWindowMetrics(windowContext).bounds.width()
        // 窗口宽度不小于 600dp 时显示三列
        val spanCount = if (DensityUtils.px2dp(windowContext, windowWidth) >= 600) 3 else 2
        // The window width in dp picks the span count: a width of 411dp gives 2 columns, and one
        // of 800dp gives 3.
        binding.recyclerView.layoutManager =
            MyGridLayoutManager(context, spanCount)
        binding.recyclerView.adapter = adapter
        itemTouchHelper = ItemTouchHelper(ItemDragAndSwipeCallback(adapter))
        itemTouchHelper?.attachToRecyclerView(binding.recyclerView)
        updateDragState()
        // Order matters: updateAllTabsStyle gives each header child a GradientDrawable, and
        // updateTabStyles casts backgrounds to that type.
        updateAllTabsStyle()
        updateTabStyles(binding.btnAnnual)
    }

    /**
     * 初始化监听器
     */
    override fun initListener() {
        initListener2()
        // Each emission replaces dataList and redraws the whole list, and the value must be a
        // Collection for the cast to succeed.
        viewModel.bookLiveData.observe(viewLifecycleOwner) {
            dataList.apply {
                clear()
                addAll(it as Collection<Any>)
            }
            adapter.notifyDataSetChanged()
        }
        adapter.setOnItemChildClickListener(CollectionItemClickListener(this))
        adapter.setOnItemClickListener(CollectionItemClickListener(this))
        adapter.setOnItemDragListener(CollectionDragEndListener(this))

        val clickAction = ClickActionListener(2, this)
        binding.btnAnnual.setOnClickListener(clickAction)
        binding.btnMine.setOnClickListener(clickAction)
        // 按文集类型绑定首页加载指令。
        homeDirectiveDispatcher.bindPage(HomeDefaultSelection.collectionType)
    }

    /** 处理首页加载指令。 */
    private fun handleHomeLoadDirective(directive: HomeLoadDirective) {
        // A DORMANT directive only starts a prefetch for its requestId, leaving the shown
        // selection unchanged.
        if (directive.mode == PrefetchState.DORMANT) {
            viewModel.prefetch(directive.requestId)
            return
        }
        // Otherwise the directive becomes a home page UI state, which is converted to view model
        // state and passed to the home handler as a selection change.
        val state = homeDirectiveDispatcher.buildHomePageUiState(directive).newHomeViewModelFromState(FactoryDispatcher(3, this))
        viewModel.homeHandler.onSelectionChanged(state, ComposeLambdaDispatcher(20, this))
    }

    /**
     * 刷新页面状态，切换tab样式，控制是否可以拖动
     */
    fun refreshTabState() {
        if (viewModel.showingCollection) {
            updateTabStyles(binding.btnAnnual)
        } else {
            updateTabStyles(binding.btnMine)
        }
        updateDragState()
    }

    private fun updateTabStyles(selectedView: View) {
        // Every header child is cast to TextView and its background to GradientDrawable, so the
        // header may hold only such views, styled first by updateAllTabsStyle.
        for (i in 0 until binding.headerContainer.childCount) {
            val view = binding.headerContainer.getChildAt(i)
            val tv = view as TextView
            // The selected tab gets the primary text color and stroke, and the others get the
            // accent color and red-tinted stroke, all at the size_2_1 width, with the drawable
            // changed in place.
            if (selectedView == tv) {
                tv.setTextColor(context.getColor(CR.color.colorPrimary))
                val bg = tv.background as GradientDrawable
                bg.setStroke(context.resources.getDimension(CR.dimen.size_2_1).toInt(), context.getColor(CR.color.theme_primary_color_alpha))
                tv.background = bg
            } else {
                tv.setTextColor(context.getColor(CR.color.colorAccent))
                val bg = tv.background as GradientDrawable
                bg.setStroke(context.resources.getDimension(CR.dimen.size_2_1).toInt(), context.getColor(CR.color.text_color_red_alpha))
                tv.background = bg
            }
        }
    }

    /**
     * 初始化切换Tab按钮的样式
     */
    private fun updateAllTabsStyle() {
        for (i in 0 until binding.headerContainer.childCount) {
            val view = binding.headerContainer.getChildAt(i)
            // Each tab gets its own drawable, so in-place stroke changes on one tab leave the
            // others alone.
            val bg = GradientDrawable()
            bg.cornerRadius = context.resources.getDimension(CR.dimen.size_16)
            bg.setColor(Color.TRANSPARENT)
            bg.setStroke(
                context.resources.getDimension(CR.dimen.size_1_2).toInt(),
                context.getColor(CR.color.text_color_red_alpha)
            )
            view.background = bg
        }
    }

    /**
     * 根据当前展示的页面，更新ItemTouchHelper的状态。
     */
    fun updateDragState() {
        // Until initData creates the adapter and touch helper this does nothing, so calling it
        // early is harmless.
        if (::adapter.isInitialized && itemTouchHelper != null) {
            // Dragging is on only for the non-collection list with forbidDrag false, and a change
            // to forbidDrag applies at the next call here.
            if (viewModel.showingCollection || forbidDrag) {
                adapter.disableDragItem()
            } else {
                adapter.enableDragItem(itemTouchHelper!!)
            }
        }
    }

    /** Loads the collection list again (a home directive refreshed the page). */
    fun loadCollections() {
        presenter.getListBook()
    }

    /** Shows the collections ([showCollection]) or the user's own list, and keeps the choice. */
    fun showTab(showCollection: Boolean) {
        // Choosing the tab already shown skips the save and the reload.
        if (viewModel.showingCollection == showCollection) return
        viewModel.showingCollection = showCollection
        // Saves 1 for collections and 0 otherwise: from collections, showTab(false) saves 0,
        // highlights btnMine, enables dragging unless forbidDrag is set, then reloads.
        App.appSettings().setCurrShowBookCollectionType(if (showCollection) 1 else 0)
        refreshTabState()
        loadCollections()
    }
}
