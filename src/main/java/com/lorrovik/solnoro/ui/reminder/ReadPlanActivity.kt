/*
 * Shows a book's reading plans in a vertical list and passes user actions to a ReadPlanPresenter.
 * initView builds the presenter, stores it as lifecycleObserver and takes its view model; this
 * must happen before bindViews, which reads viewModel. Data flows from the presenter's
 * launchReadPlanEvents into viewModel.dataLiveData, and that observer copies each emission into
 * the adapter. An event-bus message starts the same load again. Item taps, child taps and long
 * presses go to the presenter, and the companion offers the same handlers as static methods for
 * Java callers.
 */
package com.lorrovik.solnoro.ui.reminder

import android.graphics.Rect
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.widget.recycler.MyLinearLayoutManager
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.KeywordHighlighter
import com.lorrovik.solnoro.mvp.presenter.reminder.ReadPlanPresenter
import com.lorrovik.solnoro.ui.reminder.adapter.ReadPlanListAdapter
import kf.TagView
import app.paging.ReadPlanViewModel
import ui.binding.RefreshListLayout
import app.base.BaseBookLinkActivity

/**
 * 阅读计划
 */
class ReadPlanActivity : BaseBookLinkActivity(), TagView {

    var dialog: MaterialDialog? = null

    /**
     * Not set at construction: initView assigns it from the presenter, so reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ReadPlanViewModel

    val binding by lazy { RefreshListLayout.inflate(layoutInflater) }
    private val items = ArrayList<Any>()

    private val toolbar by lazy { findViewById<Toolbar>(R.id.toolbar) }

    val adapter by lazy { ReadPlanListAdapter() }

    override fun initView() {
        ReadPlanPresenter(this).apply {
            lifecycleObserver = this
            this@ReadPlanActivity.viewModel = viewModel
            // If the bookId extra is missing, this gives 0L, and the view model receives that
            // value as is.
            this@ReadPlanActivity.viewModel.bookId = intent.getLongExtra("bookId", 0L)
        }
    }

    override fun initListeners() {
        setupToolbar(toolbar, getString(R.string.title_read_plan), R.menu.menu_read_plan)
        setupRefreshLayout(binding.refreshLayout)
        with(binding.recyclerView) {
            layoutManager = MyLinearLayoutManager(RecyclerView.VERTICAL)
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            // toInt drops the fraction, so an 8.5 px dimension gives 8 px. That one value sets
            // both the gap between items and all four outer edges.
            val defualtLineHeight =
                resources.getDimension(R.dimen.default_line_height).toInt()
            addItemDecoration(
                SpacingItemDecoration(
                    Spacing(
                        vertical = defualtLineHeight,
                        edges = Rect(
                            defualtLineHeight,
                            defualtLineHeight,
                            defualtLineHeight,
                            defualtLineHeight
                        )
                    )
                )
            )
            adapter = this@ReadPlanActivity.adapter
        }
        binding.swipeRefreshLayout.apply {
            setColorSchemeColors(this@ReadPlanActivity.context.getColor(R.color.theme_color_primary))
            // Pull-to-refresh is disabled, so clearing the refreshing flag later only matters if
            // something else turns the spinner on.
            isEnabled = false
        }
    }

    override fun bindViews() {
        // Any message on this key runs the same load as the end of bindViews. Passing this
        // activity as owner ties the subscription to its lifecycle.
        LiveEventBus.get<Any>("action_read_plan_changed")
            .observe(this) {
                (lifecycleObserver as ReadPlanPresenter).launchReadPlanEvents()
            }
        viewModel.dataLiveData.observe(
            this
        ) {
            binding.swipeRefreshLayout.isRefreshing = false
            // The adapter gets a fresh ArrayList, so it never holds the emitted list instance
            // itself.
            adapter.setList(ArrayList<Any>(it))
        }
        toolbar.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.menuAdd) {
                startActivity<ReadPlanEditActivity>()
            }
            // Returning true marks every menu item as handled, including items other than menuAdd.
            true
        }
        adapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            (lifecycleObserver as ReadPlanPresenter).browseFileReminder(adapter, view, position)
        }
        adapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            (lifecycleObserver as ReadPlanPresenter).checkFileReminder(adapter, view, position)
        }
        adapter.setOnItemLongClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            (lifecycleObserver as ReadPlanPresenter).showLongClickPopupMenu(adapter, view, position)
            // Consuming the long press stops the plain item click from firing afterwards.
            true
        }

        (lifecycleObserver as ReadPlanPresenter).launchReadPlanEvents()
    }

    override fun getContentView(): View {
        return binding.root
    }

    override fun launchPeriodicTask() {
        // Starts the helper's task in lifecycleScope, at most once per interval
        KeywordHighlighter.launchThrottled(lifecycleScope)
    }

    companion object {
        const val DEFAULT_TYPE = 0

        /** The older Java listeners' accessors (app/reminder/readplan): the same handlers bindViews sets. */
        @JvmStatic
        fun handleItemClick(activity: ReadPlanActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) =
            (activity.lifecycleObserver as ReadPlanPresenter).browseFileReminder(adapter, view, position)

        /**
         * Does the same child-click forwarding as the listener set in bindViews.
         */
        @JvmStatic
        fun n1(activity: ReadPlanActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) =
            (activity.lifecycleObserver as ReadPlanPresenter).checkFileReminder(adapter, view, position)

        @JvmStatic
        fun handlePlanItemLongClick(activity: ReadPlanActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            (activity.lifecycleObserver as ReadPlanPresenter).showLongClickPopupMenu(adapter, view, position)
        }

        @JvmStatic
        fun k1(activity: ReadPlanActivity, list: List<Any>) {
            activity.binding.swipeRefreshLayout.isRefreshing = false
            activity.adapter.setList(ArrayList<Any>(list))
        }
    }

}
