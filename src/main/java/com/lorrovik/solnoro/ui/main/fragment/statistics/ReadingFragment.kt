/*
 * Shows the reading statistics page: overview charts, a heat chart child fragment with an optional
 * background image, lists of recent and finished books, a Compose section and a dialog for editing
 * the quick task duration. initView creates the presenter and takes its view model. initData and
 * initListener both read that view model, so initView must run before either. The home binding set
 * up at the end of initListener sends each directive to handleHomeLoadDirective, which forwards it
 * to the presenter. Live data and event bus observers call back into the fragment to refill its
 * lists and charts. Display settings are read again from App.settings preferences each time they
 * are applied.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics

import app.core.ui.main.fragment.statistics.listener.CategoryContentDaoImpl
import com.lorrovik.App
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProviders
import ui.binding.StatisticsChartHolder
import callback.DialogInputCallback
import app.shape.ProgressTextFormatter
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.google.android.material.textfield.TextInputLayout
import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.base.fragment.BaseFragment
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.config.HeatChartBgConfig
import com.lorrovik.common.widget.recycler.MyGridLayoutManager
import com.lorrovik.common.widget.recycler.MyLinearLayoutManager
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.main.statistics.ReadingOverviewPresenter
import com.lorrovik.solnoro.ui.DialogActionHandler as DismissDialogCallback
import com.lorrovik.solnoro.ui.common.dialog.CheckInDialog
import com.lorrovik.solnoro.ui.common.dialog.CheckInDialogListener
import fragment.TextListener
import com.lorrovik.solnoro.ui.data.fragment.components.HeatChartFragment
import com.lorrovik.solnoro.ui.main.FunctionObserverAdapter
import com.lorrovik.solnoro.ui.main.PageBindingObserver
import com.lorrovik.solnoro.ui.main.adapter.statistics.ReadDoneBookListAdapter
import com.lorrovik.solnoro.ui.main.adapter.statistics.RecentReadingBookListAdapter
import com.lorrovik.solnoro.viewmodel.main.home.HomeSelection
import com.lorrovik.solnoro.viewmodel.main.home.HomeLoadDirective
import com.lorrovik.solnoro.viewmodel.main.home.PrefetchState
import util3.CommonUtils
import app.compose.internal.ContentCalls.composableLambdaInstance
import kf.ReadingView
import event.EventObserver
import event.KeyedEventObserver
import com.lorrovik.common.model.vo.ReadingSummaryItem
import format.StatisticsFormatter
import app.image.transform.ScaleType
import app.image.transform.ResourceKind
import app.dialog.DismissActionListener
import app.dialog.ShowActionListener
import com.lorrovik.solnoro.ui.data.activity.LengthLimitTextWatcher
import imageloader.ViewFinder
import app.velvitor.RecordViewModel
import app.statistics.BookSectionsViewModel
import com.lorrovik.common.model.vo.SortableItem

class ReadingFragment : BaseFragment<ReadingOverviewPresenter>(), ReadingView, CheckInDialogListener {
    /**
     * Assigned only at the end of initListener, so every earlier caller checks isInitialized
     * first.
     */
    lateinit var homeLoadBinding: PageBindingObserver
    /**
     * Kept from the last onRecordClick so that dismissDialog can close that dialog later.
     */
    var checkInDialog: CheckInDialog? = null
    var isLayoutReady = false
    lateinit var readDoneBookListAdapter: ReadDoneBookListAdapter
    lateinit var recentReadingBookListAdapter: RecentReadingBookListAdapter
    var recordViewModel: RecordViewModel? = null
    lateinit var viewModel: BookSectionsViewModel
    /**
     * Built on first access, and first read by createCustomView or initData.
     */
    val binding: StatisticsChartHolder by lazy(ReadTimingLauncher(this, 0) as () -> StatisticsChartHolder)
    val chartBooks = arrayListOf<Any>()
    /**
     * Supplies the directive that onResume passes to handleLoadDirective through nextDirective().
     */
    val colorMode = ChartUpdateTracker(4, false)
    /** The same tracker, as the heat chart setting observer asks it what to update. */
    val contentLoader: ChartUpdateTracker get() = colorMode
    /** Set when the book search opens for the quick timing, so the book picked there starts timing. */
    var startTiming = false

    /** True while the page is added and has its view, so its views may be refreshed. */
    fun isContentReady(): Boolean = ReadTimingLauncher(this, 1).invoke() as Boolean

    /** The recent books the list shows (its adapter's own list), as the list's observer diffs and refills it. */
    @Suppress("UNCHECKED_CAST")
    val recentReadingBooks: ArrayList<Any>
        get() = viewModel.recentBooks as ArrayList<Any>

    /** Reloads the page's data through its home binding, once that is set up. */
    fun refreshContent() {
        if (::homeLoadBinding.isInitialized) homeLoadBinding.fetch()
    }

    /** Closes the check-in dialog, if one is open. */
    fun dismissDialog() {
        checkInDialog?.dismiss()
    }

    /**
     * Shows the overview container by default, because the preference defaults to true when it is
     * unset. Chart type 0 shows the three bar charts. Any other value, including the unset default
     * of 1, shows the three line charts instead. The hidden set is made INVISIBLE rather than
     * GONE, so it keeps its layout space.
     */
    fun updateOverviewVisibility() {
        if (App.settings.preferences.getBoolean("readOverviewChartVisibility", true)) {
            binding.overviewChartContainer.visibility = View.VISIBLE
        } else {
            binding.overviewChartContainer.visibility = View.GONE
        }
        val chartType = App.settings.preferences.getInt("readOverviewChartType", 1)
        if (chartType == 0) {
            binding.barChartView1.visibility = View.VISIBLE
            binding.barChartView2.visibility = View.VISIBLE
            binding.barChartView3.visibility = View.VISIBLE
            binding.lineChartView1.visibility = View.INVISIBLE
            binding.lineChartView2.visibility = View.INVISIBLE
            binding.lineChartView3.visibility = View.INVISIBLE
        } else {
            binding.lineChartView1.visibility = View.VISIBLE
            binding.lineChartView2.visibility = View.VISIBLE
            binding.lineChartView3.visibility = View.VISIBLE
            binding.barChartView1.visibility = View.INVISIBLE
            binding.barChartView2.visibility = View.INVISIBLE
            binding.barChartView3.visibility = View.INVISIBLE
        }
    }

    /**
     * Hides the background when the type preference is 0 (its default) or when the configured
     * image URL is blank or missing. A null config yields "" and returns early, so any call that
     * reaches a load has a non-null config. A non-blurry config loads the plain image; otherwise
     * the blurred square variant is loaded. The "heartChartBackgroundImage" preference takes
     * priority over the config URL, which serves only as its default.
     */
    fun updateHeatChartBackground() {
        if (App.settings.preferences.getInt("reading_heat_chart_bg_type", 0) == 0) {
            binding.heatChartBackground.visibility = View.GONE
            return
        }
        binding.heatChartBackground.visibility = View.VISIBLE
        val bgConfig: HeatChartBgConfig? = App.settings.heatChartBgConfig
        val imageUrl = bgConfig?.imageUrl ?: ""
        if (imageUrl.isBlank()) {
            binding.heatChartBackground.visibility = View.GONE
            return
        }
        binding.heatChartBackground.visibility = View.VISIBLE
        if (bgConfig != null && !bgConfig.isBlurry) {
            ViewFinder.loadImage(
                App.settings.preferences.getString("heartChartBackgroundImage", imageUrl)!!,
                binding.heatChartBackground,
                ResourceKind.IMAGE,
                ScaleType.CENTER_CROP
            )
            return
        }
        ViewFinder.loadSquareBlur(
            App.settings.preferences.getString("heartChartBackgroundImage", imageUrl)!!,
            binding.heatChartBackground,
            ResourceKind.IMAGE,
            ScaleType.CENTER_CROP,
            10,
            1,
            false
        )
    }

    /**
     * Because noAutoDismiss is set, neither button closes the dialog on its own; each button's
     * callback decides when it closes. The input watcher and the OK callback both receive the
     * TextInputLayout, so they can act on its state.
     */
    fun showCustomInputDialog() {
        val customQuickTaskView =
            LayoutInflater.from(context).inflate(R.layout.dialog_quick_task_duration_edit, null, false)
        val textInputLayout: TextInputLayout =
            customQuickTaskView.findViewById(R.id.textInput)
        CommonUtils.configureTextInput(
            textInputLayout,
            true,
            true,
            3
        )
        val editText = customQuickTaskView.findViewById<EditText>(R.id.editText)
        editText.addTextChangedListener(
            LengthLimitTextWatcher(this, textInputLayout, 2)
        )
        // A draft of 0 shows an empty field. A draft of 25 shows "25", and the selection of 2
        // places the cursor after the last digit.
        val draftValue = viewModel.draftQuickTaskMode
        editText.setText(if (draftValue == 0) "" else draftValue.toString())
        val len = editText.text.toString().length
        if (len > 0) editText.setSelection(len)
        val dialog = MaterialDialog(context)
        dialog.customView(view = customQuickTaskView)
        dialog.title(text = getString(R.string.quick_task_duration_modify_tip))
        dialog.negativeButton(text = getString(R.string.action_no), click = DismissDialogCallback(dialog, 2))
        dialog.positiveButton(
            text = getString(R.string.action_ok),
            click = DialogInputCallback(dialog, editText, textInputLayout, this, 29)
        )
        dialog.setOnShowListener(ShowActionListener(7, this))
        dialog.setOnDismissListener(DismissActionListener(7, this))
        dialog.noAutoDismiss()
        dialog.show()
    }

    /**
     * Returns false before initListener has created the binding, or when the binding's view model
     * has no current directive for the default selection. Otherwise the binding itself decides
     * whether that directive is ready.
     */
    fun isHomeSelectionReady(): Boolean {
        if (!::homeLoadBinding.isInitialized) return false
        val directive = homeLoadBinding
            .viewModel
            .currentDirective(HomeSelection.DEFAULT)
            ?: return false
        return homeLoadBinding.isReady(directive)
    }

    /**
     * Produces one colour per pair, in the same order as the input. Each value is truncated with
     * toInt, so 0.7 becomes 0 and gets the level-0 colour, while 1.2 becomes 1 and gets the theme
     * colour.
     */
    fun buildRankColors(book: ArrayList<Pair<*, Float>>): ArrayList<Int> {
        val colors = arrayListOf<Int>()
        book.forEach {
            if (it.second.toInt() == 0) {
                colors.add(context.getColor(R.color.heatMapLevel0))
            } else {
                colors.add(context.getColor(R.color.theme))
            }
        }
        return colors
    }

    /**
     * Each directive of the page's home binding (HomeLoadDirectiveFunction), as the timeline's handler
     * takes it: a dormant directive stops the load it was for; any other loads the page through the
     * presenter while the binding still holds it.
     */
    fun handleHomeLoadDirective(directive: HomeLoadDirective) {
        val readingPresenter = presenter
        if (directive.mode == PrefetchState.DORMANT) {
            // The snapshot is invalidated only when the dormant directive's requestId matches the
            // presenter's current one. A dormant directive for a different request therefore
            // leaves the current snapshot in place.
            if (readingPresenter.homeViewModel?.directive?.requestId == directive.requestId) {
                readingPresenter.invalidateHomePreparedSnapshot()
            }
            return
        }
        val loadState = homeLoadBinding.buildState(directive)
        // A state that is not enabled is dropped without calling the presenter.
        if (loadState.isEnabled()) {
            readingPresenter.loadHome(loadState)
        }
    }

    /**
     * Uses the same isInitialized guard as the rest of the class, because a directive can arrive
     * before initListener has run.
     */
    fun handleLoadDirective(directive: ChartUpdateType) {
        when (directive) {
            ChartUpdateType.INVALIDATE_DATA -> {
                if (::homeLoadBinding.isInitialized) {
                    homeLoadBinding.flushPendingPage()
                }
            }

            ChartUpdateType.APPLY_VISUALS -> {
                updateHeatChartBackground()
                // The lookup tag must match the one initData uses when it adds the
                // HeatChartFragment. The safe cast yields null when that fragment is missing.
                val fragment = childFragmentManager.findFragmentByTag(
                    ReadingFragment::class.java.canonicalName
                ) as? HeatChartFragment
                fragment?.applyChartTheme()
            }

            ChartUpdateType.NONE -> Unit
        }
    }

    /**
     * The record view model is observed only if initView has already set it. Every observer is
     * bound to viewLifecycleOwner, so they all stop once the fragment's view is destroyed.
     */
    override fun initListener2() {
        recordViewModel?.bookCount?.observe(
            viewLifecycleOwner,
            CategoryContentDaoImpl(this)
        )
        LiveEventBus.get<Any>("action_search_book_single_selected")
            .observe(viewLifecycleOwner, EventObserver(ReadingBookAction(this, 0), 0))
        LiveEventBus.get<Any>("action_add_new_book")
            .observe(viewLifecycleOwner, EventObserver(ReadingBookAction(this, 1), 1))
        LiveEventBus.get<Any>("action_heat_chart_setting_changed")
            .observe(viewLifecycleOwner, KeyedEventObserver(5, ReadingFragmentCallback(this, 1)))
        AppConfig.dataChangedEvent
            .observe(viewLifecycleOwner, FunctionObserverAdapter(9, ReadingFragmentCallback(this, 2)))
        AppConfig.recordChangedEvent
            .observe(viewLifecycleOwner, FunctionObserverAdapter(9, ReadingFragmentCallback(this, 3)))
    }

    override fun initView() {
        val readingPresenter = ReadingOverviewPresenter(this)
        presenter = readingPresenter
        viewModel = readingPresenter.viewModel
        // Scoped to the activity, so this instance is shared with other fragments of the same
        // activity.
        recordViewModel = ViewModelProviders.of(requireActivity()).get(RecordViewModel::class.java)
        // On a fresh start, the view model is tagged with this fragment's hashCode; after a state
        // restore, the tag is left as it was.
        if (stateRestored.not()) {
            viewModel.isLoaded = hashCode()
        }
    }

    override fun onRestoreState() {
        // Reopens the duration dialog after a restore only when the view model's isFirstLaunch
        // flag is set.
        if (viewModel.isFirstLaunch) {
            showCustomInputDialog()
        }
    }

    override fun initData() {
        setEmptyState(binding.chartEmptyView)
        binding.roundedProgressBar.setProgressTextFormatter(ProgressTextFormatter())

        val canonicalName: String = ReadingFragment::class.java.canonicalName
        val transaction = childFragmentManager.beginTransaction()
        val fragment = HeatChartFragment()
        val bundle = Bundle()
        // The flag goes into the child's arguments before the transaction is committed, so the
        // child can read it when it is created.
        bundle.putBoolean("parent_managed", true)
        fragment.arguments = bundle
        // The class's canonical name is used as the tag; handleLoadDirective finds the child by
        // this same tag.
        transaction.add(R.id.chartContainer, fragment, canonicalName)
        transaction.commit()

        binding.chartContainer.visibility = View.VISIBLE
        updateHeatChartBackground()

        val booksText = binding.summaryBooks
        val notesText = binding.summaryNotes
        val totalText = binding.summaryTotal
        // Each summary field starts with a zero value and is hidden.
        booksText.text = StatisticsFormatter.formatDuration(0L)
        notesText.text = StatisticsFormatter.formatCount(0L, "条")
        totalText.text = StatisticsFormatter.formatCount(0L, "本")
        booksText.visibility = View.INVISIBLE
        notesText.visibility = View.INVISIBLE
        totalText.visibility = View.INVISIBLE

        val twoColor = intArrayOf(
            context.getColor(R.color.reading_overview_summary_secondary),
            context.getColor(R.color.reading_overview_summary_accent)
        )

        // All three bar charts share the two-colour gradient; the line charts receive only the
        // animation duration.
        binding.barChartView1.animation.duration = 300L
        binding.barChartView1.barsGradientColors = twoColor
        binding.barChartView2.animation.duration = 300L
        binding.barChartView2.barsGradientColors = twoColor
        binding.barChartView3.animation.duration = 300L
        binding.barChartView3.barsGradientColors = twoColor

        binding.lineChartView1.animation.duration = 300L
        binding.lineChartView2.animation.duration = 300L
        binding.lineChartView3.animation.duration = 300L

        updateOverviewVisibility()

        // 最近在读
        recentReadingBookListAdapter = RecentReadingBookListAdapter(R.layout.item_reading_recent_book_overview, viewModel.recentBooks)
        // The count check stops a second spacing decoration from being added when initData runs
        // again on the same RecyclerView, which would double the gaps.
        if (binding.recyclerView1.itemDecorationCount == 0) {
            binding.recyclerView1.addItemDecoration(
                SpacingItemDecoration(
                    Spacing(
                        resources.getDimension(R.dimen.grid_4).toInt(),
                        resources.getDimension(R.dimen.grid_4).toInt(),
                        Rect(0, 0, 0, 0)
                    )
                )
            )
        }
        binding.recyclerView1.layoutManager = MyLinearLayoutManager(0)
        binding.recyclerView1.adapter = recentReadingBookListAdapter

        // 最近读完
        readDoneBookListAdapter =
            ReadDoneBookListAdapter(R.layout.item_reading_done_book_overview, arrayListOf())
        if (binding.recyclerView2.itemDecorationCount == 0) {
            binding.recyclerView2.addItemDecoration(
                SpacingItemDecoration(
                    Spacing(
                        resources.getDimension(R.dimen.grid_4).toInt(),
                        resources.getDimension(R.dimen.grid_4).toInt(),
                        Rect(0, 0, 0, 0)
                    )
                )
            )
        }
        binding.recyclerView2.layoutManager = MyGridLayoutManager(context, 2, 0, false)
        binding.recyclerView2.adapter = readDoneBookListAdapter

        val composeView = binding.composeView
        // The composition is disposed when the view tree's lifecycle is destroyed, which is the
        // fragment's view lifecycle here.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent(
            composableLambdaInstance(-97324980, true, ReadingComposeContent(this, composeView, 0))
        )

        // 字体变粗
        binding.chartTitle.paint.isFakeBoldText = true
        binding.chartSubtitle.paint.isFakeBoldText = true
    }

    override fun initListener() {
        // Registers the shared event and record observers before the view model and click
        // listeners.
        initListener2()
        viewModel.recentBooksLiveData
            .observe(viewLifecycleOwner, FunctionObserverAdapter(9, ReadingFragmentCallback(this, 4)))
        viewModel.readDoneLiveData
            .observe(viewLifecycleOwner, FunctionObserverAdapter(9, ReadingFragmentCallback(this, 5)))
        viewModel.chartData
            .observe(viewLifecycleOwner, FunctionObserverAdapter(9, ReadingFragmentCallback(this, 6)))
        AppConfig.overviewChangedEvent
            .observe(viewLifecycleOwner, FunctionObserverAdapter(9, ReadingFragmentCallback(this, 7)))
        binding.chartContainer.setOnClickListener(ReadingFragmentClickListener(this, 0))
        recentReadingBookListAdapter.setOnItemClickListener(ReadingItemListener(this, 0))
        recentReadingBookListAdapter.setOnItemLongClickListener(ReadingItemListener(this, 1))
        readDoneBookListAdapter.setOnItemClickListener(ReadingItemListener(this, 2))
        binding.recentBooksHeader.setOnClickListener(ReadingFragmentClickListener(this, 1))
        binding.readDoneHeader.setOnClickListener(ReadingFragmentClickListener(this, 2))
        val quickActionText = binding.quickActionText
        quickActionText.paint.isFakeBoldText = true
        quickActionText.setOnClickListener(ReadingFragmentClickListener(this, 3))
        // Created last, after every other listener is set. From here on, directives reach
        // handleHomeLoadDirective and snapshot invalidation goes to the presenter.
        homeLoadBinding = PageBindingObserver(
            this,
            HomeLoadDirectiveFunction(this),
            InvalidateHomeSnapshotFunction(presenter)
        )
        homeLoadBinding.bindPage(HomeSelection.DEFAULT)
    }

    override fun createCustomView(): View = binding.frameRoot

    override fun onRecordClick(
        checkInDialog: CheckInDialog,
        progress: Long,
        book: Book,
        duration: Int
    ) {
        // Stored so that dismissDialog can close this dialog once the update finishes. The update
        // uses the current wall-clock time in milliseconds.
        this.checkInDialog = checkInDialog
        this.presenter.resumeUpdate(book, duration, System.currentTimeMillis())
    }

    override fun onCancel(checkInDialog: CheckInDialog) {
        // Passes false for both flags of dismissPrompt.
        checkInDialog.dismissPrompt(false, false)
    }

    override fun onResume() {
        super.onResume()
        // Does nothing until initListener has created the binding and the default selection is
        // ready. After that, it applies the tracker's next directive and re-reads the chart
        // settings, which may have changed while the page was away.
        if (::homeLoadBinding.isInitialized && isHomeSelectionReady()) {
            handleLoadDirective(colorMode.nextDirective())
            updateOverviewVisibility()
        }
    }

    companion object {
        /** The tab's scroll offset changed ([CategoryContentDaoImpl]): its callback. */
        @JvmStatic
        fun g1(fragment: ReadingFragment, offset: Int?) = ReadingFragmentCallback(fragment, 0)(offset)
    }
}
