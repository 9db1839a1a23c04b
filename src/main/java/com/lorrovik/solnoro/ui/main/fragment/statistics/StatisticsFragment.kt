/*
 * Renders the home statistics page: a line chart, four bar charts, four pie charts, an overview
 * list and a year-month picker. Each bind method takes entry lists prepared elsewhere. initView
 * creates the presenter and takes its view model along with the activity-scoped shared view model.
 * initData builds the dash effect and configures every chart, and initListener subscribes to
 * LiveData, wires clicks and reorders the chart cards from saved preferences. Each bind method
 * computes a headline total, builds and attaches a data set, notifies the data and the chart, then
 * redraws, while onTouch settles drag conflicts between the charts and their parent.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProviders
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration
import com.lorrovik.App
import com.lorrovik.common.base.fragment.BaseFragment
import app.util3.CommonUtils
import com.lorrovik.common.utils.extensions.formatCountText
import com.lorrovik.common.widget.chart.RoundedBarChart
import com.lorrovik.common.widget.recycler.MyLinearLayoutManager
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.DialogHelper
import com.lorrovik.solnoro.helper.book.SortComparator
import com.lorrovik.solnoro.mvp.presenter.main.statistics.StatisticsFragmentLambda
import com.lorrovik.solnoro.mvp.presenter.main.statistics.StatisticsPresenter
import com.lorrovik.solnoro.ui.chapter.compose.ComposeLambdaDispatcher
import com.lorrovik.solnoro.ui.main.PageBindingObserver
import com.lorrovik.solnoro.ui.main.adapter.statistics.DataOverviewListAdapter
import com.lorrovik.solnoro.ui.main.fragment.note.FragmentActionRunnable
import com.lorrovik.solnoro.viewmodel.main.home.HomeDefaultSelection
import app.core.ui.feature.note.view.StatisticsView
import com.lorrovik.common.model.vo.ReadFlags
import com.app.common.model.vo.NoteEntry
import java.util.Date
import app.ui.support.formatDecimal
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import app.dialog.LiveDataObserver
import app.velvitor.RecordViewModel
import ui.binding.StatisticsBinding
import viewmodel.StatisticsViewModel

/**
 * @desc : 首页-统计
 */
class StatisticsFragment : BaseFragment<StatisticsPresenter>(), StatisticsView, View.OnTouchListener {

    /**
     * Holds the page observer that initListener creates and binds, keeping it referenced while the
     * fragment lives; it is null until initListener runs.
     */
    var homeLoadBinding: PageBindingObserver? = null

    var isTouchIntercepting = false

    /**
     * 手指按下时的y坐标
     */
    var touchDownY = 0f

    /**
     * 手指按下时的x坐标
     */
    var touchDownX = 0f

    /**
     * Dash pattern built in initData from two dimension values and reused by the line chart and
     * every bar chart x-axis, so it must be assigned before initBarChart reads it or the lateinit
     * access throws.
     */
    lateinit var dashPathEffect: DashPathEffect

    /**
     * Created in initData over viewModel.overviewItems, so the list shows whatever that collection
     * holds when the adapter is notified.
     */
    lateinit var adapter: DataOverviewListAdapter

    /**
     * Activity-scoped model obtained in initView; onViewInflated observes its totalCount only when
     * this is already set, and silently skips it otherwise.
     */
    var sharedViewModel: RecordViewModel? = null

    /**
     * Taken from the presenter in initView; every bind method and listener reads it, so nothing
     * here may touch it before initView has run.
     */
    lateinit var viewModel: StatisticsViewModel

    /**
     * Kotlin lazy runs the supplier once on the first read of value and reuses that result
     * afterwards; the binding getter casts what it returns.
     */
    val bindingDelegate = lazy(StatisticsCardsSupplier(this, 0))

    val reservedDelegate = lazy(StatisticsCardsSupplier(this, 1))

    // 图表条目 id 与其视图的映射
    val chartViewMapDelegate = lazy(StatisticsCardsSupplier(this, 2))

    companion object {

        /**
         * 格式化统计条目的数量，例如：1200 => 1.2千字
         */
        @JvmStatic
        fun formatCount(count: Long): String {
            // Thresholds are tested from the largest down, so a count lands in the first bucket it
            // reaches. Exact multiples print as whole numbers and other values print with one
            // decimal, for example 1200 gives 1.2 and "1.2千字", 15000 gives "1.5万字" and 800 gives
            // "800字". Negative counts fall through to the last branch unchanged.
            return when {
                //大于等于1万
                count >= 10000 -> {
                    val result = count / 10000.0
                    // The remainder test picks integer output for exact multiples, so 20000 yields
                    // "2万字" rather than "2.0万字".
                    if (count % 10000 == 0L) {
                        "${result.toInt()}万字"
                    } else {
                        String.format("%.${1}f", (result)) + "万字"
                    }
                }
                //大于等于1千
                count >= 1000 -> {
                    val result = count / 1000.0
                    if (count % 1000 == 0L) {
                        "${result.toInt()}千字"
                    } else {
                        String.format("%.${1}f", (result)) + "千字"
                    }
                }

                else -> {
                    "${count}字"
                }
            }
        }
    }

    fun bindTrendChart(xUnit: String, entryList: List<Entry>) {
        // Each y is truncated before it is added, so points of 1.6 and 2.7 contribute 1 + 2 = 3 to
        // the headline rather than 4.
        var total = 0L
        entryList.forEach {
            total += it.y.toLong()
        }
        binding.textView25.text = total.formatCountText(3, false)
        binding.textView25.paint.isFakeBoldText = true
        val lineDataSet = LineDataSet(entryList)
        // Horizontal Bezier smooths the curve between the points, which keeps their x and y values
        // unchanged.
        lineDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        lineDataSet.Wwwwwwwwwwwwwwww()
        lineDataSet.Wwwwwwwwwwwwwww()
        lineDataSet.Wwwwwwwwwwww()
        lineDataSet.setColor(context.getColor(R.color.gread_statistics_chart_color_dark))
        lineDataSet.Wwwwwwwwwwwwwwwwww(context.getColor(R.color.gread_statistics_chart_color_light))
        lineDataSet.setHighLightColor(context.getColor(R.color.gread_statistics_chart_highlight_color))
        lineDataSet.Wwwwwwwwwwwwww()
        // 填充区域的渐变色
        val colors = intArrayOf(
            context.getColor(R.color.gread_color_dark),
            context.getColor(R.color.gread_color_light)
        )
        // The two colors form the fill under the line, using GradientDrawable's default
        // top-to-bottom orientation, so the first color sits at the top.
        val drawable = GradientDrawable()
        // 圆角尺寸
        drawable.cornerRadius = 0f
        drawable.colors = colors
        lineDataSet.fillDrawable = drawable
        lineDataSet.setValueTextColor(context.getColor(R.color.primary_text_color))
        lineDataSet.Wwwwwwwwwwwwwwwwwww()
        lineDataSet.valueFormatter = StatisticsValueFormatter(8)
        // Attach the data, then notify the data and the chart so their bounds and axes are
        // recomputed before drawing. Without the notify calls the axes stay sized for the previous
        // data.
        val lineData = LineData(lineDataSet)
        binding.lineChart.data = lineData
        binding.lineChart.Wwwwwwwwwwwwww()
        lineData.notifyDataChanged()
        binding.lineChart.notifyDataSetChanged()
        binding.lineChart.invalidate()
        // The label formatter is set after invalidate, but invalidate only schedules a draw, so
        // the new x labels still apply to that pending frame.
        binding.lineChart.xAxis.valueFormatter = ChartLabelFormatter(xUnit, 4)
    }

    fun bindBarChart(xUnit: String, sum: Long, barEntryList: List<BarEntry>) {
        // The headline comes from the passed sum rather than from summing the bars, so the caller
        // decides the total shown.
        binding.textView18.text = formatCount(sum)
        binding.textView18.paint.isFakeBoldText = true
        val barData = buildBarData(barEntryList, StatisticsValueFormatter(this))
        binding.barChart4.data = barData
        binding.barChart4.Wwwwwwwwwwwwww()
        barData.notifyDataChanged()
        binding.barChart4.notifyDataSetChanged()
        binding.barChart4.invalidate()
        binding.barChart4.xAxis.valueFormatter = ChartLabelFormatter(xUnit, 3)
    }

    fun bindCountBarChart(xUnit: String, barEntryList: List<BarEntry>) {
        // The third element of rankChartState decides whether the headline is hidden; the entries
        // are bound to the chart in either case.
        val isEmpty = viewModel.rankChartState.third
        binding.textView14.visibility =
            if (isEmpty) View.GONE else View.VISIBLE
        if (!isEmpty) {
            //阅读数排行
            var total = 0
            // Each y is truncated to Int before it is added, the same way bindTrendChart totals
            // its points.
            barEntryList.forEach { total += it.y.toInt() }
            binding.textView14.text = getString(
                R.string.count_read_format,
                total
            )
            binding.textView14.paint.isFakeBoldText = true
        }
        val barData = buildBarData(barEntryList, StatisticsValueFormatter(6))
        binding.barChart3.data = barData
        binding.barChart3.Wwwwwwwwwwwwww()
        barData.notifyDataChanged()
        binding.barChart3.notifyDataSetChanged()
        binding.barChart3.invalidate()
        binding.barChart3.xAxis.valueFormatter = ChartLabelFormatter(xUnit, 2)
    }

    fun bindCategoryPie(entryList: List<PieEntry>) {
        //书籍分类标签，如果分类为空就显示灰色空的样式
        if (entryList.isEmpty()) {
            // Empty input gets the grey placeholder and returns early, so the chart is never given
            // an empty data set.
            showEmptyPie(binding.pieChart4)
            return
        }
        val colors = ArrayList<Int>(entryList.size)
        entryList.forEach {
            // The color key is the label text before the first "(", so "小说(12)" becomes "小说" and
            // labels sharing that prefix share a color. A label without "(" is used whole. The
            // data must be a non-null String or the cast throws.
            colors.add(CommonUtils.stringToColor((it.data as String).split("(").toTypedArray()[0]))
        }
        binding.pieChart4.data =
            buildPieData(entryList, colors, StatisticsValueFormatter(5))
        binding.pieChart4.highlightValues()
        binding.pieChart4.setHighlightPerTapEnabled(true)
        binding.pieChart4.invalidate()
    }

    fun bindRankChart(
        xUnit: String,
        barEntryList: List<BarEntry>,
        dataSize: Int
    ) {
        // The headline shows dataSize as passed rather than the number of bar entries, so the two
        // can differ when the caller limits the bars.
        binding.textView8.text = getString(
            R.string.count_option_format,
            dataSize
        )
        binding.textView8.paint.isFakeBoldText = true
        val barData = buildBarData(barEntryList, StatisticsValueFormatter(4))
        binding.barChart2.data = barData
        binding.barChart2.Wwwwwwwwwwwwww()
        barData.notifyDataChanged()
        binding.barChart2.notifyDataSetChanged()
        binding.barChart2.xAxis.valueFormatter = ChartLabelFormatter(xUnit, 1)
        binding.barChart2.invalidate()
    }

    /**
     * 空的图表数据
     *
     * @param pieChart
     */
    fun showEmptyPie(pieChart: PieChart) {
        // A single entry of value 1 fills the whole ring in the disabled color, standing in for
        // real data.
        val pieDataSet = PieDataSet(mutableListOf(PieEntry(1f)))
        pieDataSet.setColors(
            mutableListOf(context.getColor(R.color.primary_disable_color))
        )
        val pieData = PieData(pieDataSet)
        pieData.Wwwwwwwwwwwwwwwwwwwwwwwwww()
        pieChart.data = pieData
        // Tap highlighting is turned off so the placeholder cannot be selected; each bind method
        // turns it back on once real entries arrive.
        pieChart.setHighlightPerTapEnabled(false)
        pieChart.highlightValues()
        pieChart.invalidate()
    }

    /**
     * 绘制标签饼图
     *
     * @param entryList
     */
    fun bindTagPie(entryList: List<PieEntry>) {
        if (entryList.isEmpty()) {
            showEmptyPie(binding.pieChart3)
            return
        }
        val colors = ArrayList<Int>(entryList.size)
        entryList.forEach {
            // Colors follow the same prefix-before-"(" rule as bindCategoryPie, so the same label
            // gets the same color across these pies.
            colors.add(CommonUtils.stringToColor((it.data as String).split("(").toTypedArray()[0]))
        }
        binding.pieChart3.data =
            buildPieData(entryList, colors, StatisticsValueFormatter(3))
        binding.pieChart3.highlightValues()
        binding.pieChart3.setHighlightPerTapEnabled(true)
        binding.pieChart3.invalidate()
    }

    /**
     * 绘制阅读状况饼图
     *
     * @param entryList
     */
    fun bindReadingStatusPie(entryList: List<PieEntry>) {
        //阅读状态数据为空就显示灰色空的样式
        if (entryList.isEmpty()) {
            showEmptyPie(binding.pieChart2)
            return
        }
        val colors = ArrayList<Int>()
        entryList.forEach {
            // Colors are chosen by status-label prefix. An entry that matches none of the five
            // adds no color, so colors line up with entries by index only when every label carries
            // one of these prefixes.
            when {
                (it.data as String).startsWith("想读") -> {
                    colors.add(
                        context.getColor(R.color.status_want_color)
                    )
                }

                (it.data as String).startsWith("在读") -> {
                    colors.add(
                        context.getColor(R.color.status_reading_color)
                    )
                }

                (it.data as String).startsWith("读完") -> {
                    colors.add(
                        context.getColor(R.color.status_done_color)
                    )
                }

                (it.data as String).startsWith("弃读") -> {
                    colors.add(
                        context.getColor(R.color.status_abandoned_color)
                    )
                }

                (it.data as String).startsWith("搁置") -> {
                    colors.add(
                        context.getColor(R.color.status_snagged_Color)
                    )
                }
            }
        }
        binding.pieChart2.data =
            buildPieData(entryList, colors, StatisticsValueFormatter(2))
        binding.pieChart2.highlightValues()
        binding.pieChart2.setHighlightPerTapEnabled(true)
        binding.pieChart2.invalidate()
    }

    /**
     * 绘制来源饼图
     *
     * @param entryList
     */
    fun bindSourcePie(entryList: List<PieEntry>) {
        //书籍来源分类为空就显示灰色空的样式
        if (entryList.isEmpty()) {
            showEmptyPie(binding.pieChart1)
            return
        }
        val colors = ArrayList<Int>(entryList.size)
        entryList.forEach {
            // Uses the same label-to-color rule as the other pies, so a source name maps to a
            // stable color.
            colors.add(CommonUtils.stringToColor((it.data as String).split("(").toTypedArray()[0]))
        }
        binding.pieChart1.data = buildPieData(entryList, colors, StatisticsValueFormatter(1))
        binding.pieChart1.highlightValues()
        binding.pieChart1.setHighlightPerTapEnabled(true)
        binding.pieChart1.invalidate()
    }

    /**
     * 绘制消费柱状图表
     *
     * @param barEntryList
     */
    fun bindTotalBarChart(
        xUnit: String,
        barEntryList: List<BarEntry>
    ) {
        // The money total sums every bar's y as a float. The book count instead sums
        // viewModel.purchaseEntries, so the two figures agree only when that list covers the same
        // range as these bars. Bars of 10.5 and 2 with purchases of 1 and 2 read roughly
        // "12.5元（3本）", with the number's form left to formatDecimal.
        var total = 0f
        barEntryList.forEach { total += it.y }

        //消费总数
        var bookCount = 0
        viewModel.purchaseEntries.forEach {
            bookCount += it.y.toInt()
        }
        binding.textView1.text =
            formatDecimal(total) + "元" + "（" + bookCount + "本）"
        binding.textView1.paint.isFakeBoldText = true
        // This formatter gets the entry list itself, while the other bar charts get a formatter
        // built from an index or from this fragment alone.
        val barData = buildBarData(barEntryList, StatisticsBarLabelFormatter(barEntryList, this))
        binding.barChart1.data = barData
        binding.barChart1.Wwwwwwwwwwwwww()
        barData.notifyDataChanged()
        binding.barChart1.notifyDataSetChanged()
        binding.barChart1.invalidate()
        binding.barChart1.xAxis.valueFormatter = ChartLabelFormatter(xUnit, 0)
    }

    /**
     * 显示指定消息的对话框
     *
     * @param msgId
     */
    fun showHelpDialog(@StringRes msgId: Int) {
        DialogHelper.showMessageDialog(
            context,
            getString(R.string.instructions),
            getString(msgId)
        )
    }

    /**
     * 恢复年份月份选择器的状态
     *
     * @param yearItems
     */
    fun restoreYearPicker(yearItems: List<Int>) {
        // Each year is wrapped in a ReadFlags whose count carries the year, which is the item type
        // the picker takes.
        binding.pickerView.setYears(yearItems.map { year -> ReadFlags().apply { count = year } })
        //恢复上一次选中的位置
        val preferences = App.preferences.sharedPreferences
        // Reads the last saved year and month, each defaulting to 0 when never stored, and
        // destructures the pair into two values.
        val (year, month) = preferences.getInt("statistics_last_pick_year", 0) to preferences.getInt(
            "statistics_last_pick_month",
            0
        )
        // Selection runs after setYears, so the saved pair is matched against the list that was
        // just set.
        binding.pickerView.selectYearMonth(year, month)
    }

    fun initPieChart(pieChart: PieChart) {
        // Percentage mode makes slice labels show shares of the total instead of raw counts.
        pieChart.setUsePercentValues(true)
        pieChart.description.isEnabled = false
        pieChart.dragDecelerationFrictionCoef = 0.95f
        //中心文本
        pieChart.centerText = ""
        pieChart.setExtraOffsets()
        pieChart.isDrawHoleEnabled = true
        pieChart.setHoleColor(context.getColor(R.color.primary_background_color))
        pieChart.setTransparentCircleColor(Color.WHITE)
        pieChart.setTransparentCircleAlpha(110)

        // The hole is drawn at 58 and the translucent circle at 61 (percent of the radius), which
        // leaves a thin ring of about 3 between the hole and the slices.
        pieChart.holeRadius = 58f
        pieChart.transparentCircleRadius = 61f
        pieChart.setDrawCenterText(false)
        pieChart.isRotationEnabled = true
        pieChart.setHighlightPerTapEnabled(true)
        pieChart.legend.isEnabled = false
    }

    fun initBarChart(barChart: RoundedBarChart) {
        barChart.extraLeftOffset = resources.getDimension(R.dimen.item_margin)
        barChart.extraRightOffset = resources.getDimension(R.dimen.item_margin)
        // Only horizontal dragging is allowed and scaling is off, so the touch listener below only
        // has to arbitrate sideways drags against parent scrolling.
        barChart.isDragYEnabled = false
        barChart.isDragXEnabled = true
        barChart.isScaleXEnabled = false
        barChart.isScaleYEnabled = false
        barChart.setHighlightPerTapEnabled(false)
        barChart.axisRight.isEnabled = false
        barChart.legend.isEnabled = false
        barChart.description.isEnabled = false
        val xAxis = barChart.xAxis
        //设置X轴的位置
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setTextColor(context.getColor(R.color.text_color_secondary))
        xAxis.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context.getColor(R.color.primary_divider_dark_color))
        xAxis.Wwwwwwwwwwwwwwwwwwwwwwwww()
        xAxis.Wwwwwwwwwwwwwwwwwwwwww()
        xAxis.Wwwwwwwwwwwwwwwwwwwwwww()
        // This reads dashPathEffect, which initData assigns before it calls this method.
        xAxis.Wwwwwwwwwwwwwwwwwwwwwwwwwww(dashPathEffect)

        val leftAxis = barChart.axisLeft
        leftAxis.Wwwwwwwwwwwwwwwwwwwwwwwww()
        leftAxis.Wwwwwwwwwwwwwwwwwwwwwwwwww()
        leftAxis.Wwwwwwwwwwwwwwwwwwwwwwwww()
        leftAxis.Wwwwwwwwwwwwwwwwwwwwwwww()
        leftAxis.Wwwwwwwwwwwwwwwwww()

        barChart.invalidate()

        // The fragment's onTouch returns false, so the chart still receives each event and
        // performs its own drag.
        barChart.setOnTouchListener(this)
    }

    /**
     * Every binding access goes through the lazy, so the first one creates the value. The cast
     * assumes supplier 0 yields a StatisticsBinding.
     */
    val binding: StatisticsBinding
        get() = bindingDelegate.value as StatisticsBinding

    /** The statistics container's selected tab (this page is its third, "统计"); null while it has no container. */
    val selectedTab: com.google.android.material.tabs.TabLayout.Tab?
        get() = (parentFragment as? com.lorrovik.solnoro.ui.main.container.StatisticsContainerFragment)?.binding()?.tabLayout
            ?.let { it.getTabAt(it.selectedTabPosition) }

    /**
     * 构建饼状图数据
     *
     * @param entryList
     * @param colors
     * @param formatter
     * @return
     */
    fun buildPieData(
        entryList: List<PieEntry>,
        colors: ArrayList<Int>,
        formatter: ValueFormatter
    ): PieData {
        // Values are drawn outside the slices on leader lines. The formatter, text size and text
        // color are set on the PieData, so they apply to its single data set.
        val pieDataSet = PieDataSet(entryList)
        pieDataSet.setSliceSpace()
        pieDataSet.setSelectionShift()
        pieDataSet.setColors(colors)
        pieDataSet.setValueLinePart1OffsetPercentage()
        pieDataSet.setValueLinePart1Length()
        pieDataSet.setValueLinePart2Length()
        pieDataSet.setValueLineColor(context.getColor(R.color.text_color_primary))
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE)

        val pieData = PieData(pieDataSet)
        pieData.setValueFormatter(formatter)
        pieData.setValueTextSize()
        //设置数值字体颜色
        pieData.setValueTextColor(context.getColor(R.color.pie_value_text_color))
        return pieData
    }

    /**
     * 构建柱状图数据
     *
     * @param entryList
     * @param formatter
     * @return
     */
    fun buildBarData(
        entryList: List<BarEntry>,
        formatter: ValueFormatter
    ): BarData {
        // A single data set gives every bar the same color; the passed formatter decides each
        // bar's label text.
        val barDataSet = BarDataSet(entryList)
        barDataSet.setColor(context.getColor(R.color.primary_dark_divider_color))
        barDataSet.setValueTextColor(context.getColor(R.color.primary_text_color))
        barDataSet.valueFormatter = formatter
        val barData = BarData(barDataSet)
        barData.Wwwwwwwwwwwwwwwwwwwwww()
        barData.setValueTextSize()
        return barData
    }

    /**
     * 根据用户设置的可见性和顺序排列图表条目
     */
    fun updateChartItemVisibility() {
        // With no saved chart config it returns at once, leaving the cards in their layout order.
        val visibleChartItems = App.preferences.statisticsChartConfig ?: return
        val sorted = visibleChartItems.sortedWith(SortComparator(29))
        val linearLayout = binding.linearLayout

        // Each config item maps to its card view by id, and ids without a view are dropped.
        // Visibility is set from isVisible before reinsertion, so hidden cards still keep their
        // place in the sorted order.
        val views = sorted.map { item ->
            val view = (chartViewMapDelegate.value as Map<*, *>)[item.id] as View?
            view?.visibility = if (item.isVisible) View.VISIBLE else View.GONE
            return@map view
        }.filterNotNull().toMutableList()
        // All cards are removed first and then re-added at consecutive indexes, which applies the
        // sorted order. For example, with the anchor at child 2 the cards go in at 3, 4, 5. If the
        // anchor is not a child, indexOfChild returns -1 and insertion starts at 0.
        views.forEach { linearLayout.removeView(it) }
        // 图表条目插入到锚点视图之后
        val topSpaceViewIndex = linearLayout.indexOfChild(binding.chartAnchorView) + 1

        views.forEachIndexed { index, view ->
            linearLayout.addView(view, index + topSpaceViewIndex)
        }
    }

    override fun onViewInflated() {
        // The safe call skips observing when sharedViewModel is still null. Binding to
        // viewLifecycleOwner detaches the observer when the view is destroyed.
        sharedViewModel?.totalCount?.observe(
            viewLifecycleOwner,
            LiveDataObserver(17, ComposeLambdaDispatcher(23, this))
        )
    }

    override fun initView() {
        // The presenter must exist before the next line, because the view model is read from it.
        this.presenter = StatisticsPresenter(this)

        viewModel = presenter.statisticsViewModel

        // Scoping to the activity shares one RecordViewModel with other fragments of that
        // activity; requireActivity throws if the fragment is detached.
        sharedViewModel = ViewModelProviders.of(requireActivity()).get(RecordViewModel::class.java)
    }

    override fun refreshData() {
        presenter.refresh()
    }

    /** The page loads its own statistics for the range it shows; handed a range's notes, it reloads them. */
    override fun showStatistics(notes: List<NoteEntry>, start: Date, end: Date) {
        refreshData()
    }

    override fun initData() {
        // The intervals alternate a drawn segment and a gap, and a phase of 0 starts the pattern
        // with a full segment.
        dashPathEffect = DashPathEffect(
            floatArrayOf(
                context.resources.getDimension(R.dimen.line_segment_length),
                context.resources.getDimension(R.dimen.line_gap_length)
            ), 0f
        )
        // Disabling nested scrolling keeps this horizontal list from taking part in nested
        // scrolling with its parents.
        binding.recyclerView.isNestedScrollingEnabled = false
        adapter = DataOverviewListAdapter(viewModel.overviewItems)
        binding.recyclerView.layoutManager = MyLinearLayoutManager(0)

        val recyclerViewMargin = resources.getDimension(R.dimen.item_margin).toInt()
        // The guard stops a second decoration from being added when initData runs again on a
        // RecyclerView that already has one, which would double the spacing.
        if (binding.recyclerView.itemDecorationCount == 0) {
            //注册间距绘制器
            binding.recyclerView.addItemDecoration(
                SpacingItemDecoration(
                    Spacing(
                        horizontal = recyclerViewMargin,
                        edges = Rect(recyclerViewMargin, 0, recyclerViewMargin, 0)
                    )
                )
            )
        }
        binding.recyclerView.adapter = adapter

        // The line chart gets the same drag and scale rules as initBarChart, but its setup is
        // written inline here.
        binding.lineChart.extraLeftOffset = resources.getDimension(R.dimen.item_margin)
        binding.lineChart.extraRightOffset = resources.getDimension(R.dimen.item_margin)
        binding.lineChart.isDragYEnabled = false
        binding.lineChart.isDragXEnabled = true
        binding.lineChart.isScaleXEnabled = false
        binding.lineChart.isScaleYEnabled = false
        binding.lineChart.axisRight.isEnabled = false
        binding.lineChart.legend.isEnabled = false
        binding.lineChart.description.isEnabled = false
        val xAxis = binding.lineChart.xAxis
        //设置X轴的位置
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.Wwwwwwwwwwwwwwwwwwwwwwwww()
        xAxis.setTextColor(context.getColor(R.color.text_color_secondary))
        xAxis.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context.getColor(R.color.primary_divider_dark_color))
        // This formatter is only a starting point; bindTrendChart replaces it with
        // ChartLabelFormatter each time it binds data.
        xAxis.valueFormatter = StatisticsValueFormatter(0)
        xAxis.Wwwwwwwwwwwwwwwwwwwwwwwwwww(dashPathEffect)
        xAxis.Wwwwwwwwwwwwwwwwwwwwww()
        xAxis.Wwwwwwwwwwwwwwwwwwwwwww()

        val leftAxis = binding.lineChart.axisLeft
        leftAxis.Wwwwwwwwwwwwwwwwwwwwwwwww()
        leftAxis.Wwwwwwwwwwwwwwwwwwwwwwwwww()
        leftAxis.Wwwwwwwwwwwwwwwwwwwwwwwww()
        leftAxis.Wwwwwwwwwwwwwwwwwwwwwwww()

        val rightAxis = binding.lineChart.axisRight
        rightAxis.Wwwwwwwwwwwwwwwwwwwwwwwww()
        rightAxis.Wwwwwwwwwwwwwwwwwwwwwwwwww()
        rightAxis.Wwwwwwwwwwwwwwwwwwwwwwwww()
        rightAxis.Wwwwwwwwwwwwwwwwwwwwwwww()

        binding.lineChart.invalidate()
        binding.lineChart.setOnTouchListener(this)
        // post queues the runnable on the view's message queue, so it runs after initData has
        // returned rather than during setup.
        binding.imageButton1.post(FragmentActionRunnable(2, this))

        binding.textView12.paint.isFakeBoldText = true
        binding.textView26.paint.isFakeBoldText = true
        binding.textView13.paint.isFakeBoldText = true
        binding.textView19.paint.isFakeBoldText = true
        binding.textView22.paint.isFakeBoldText = true
        binding.textView6.paint.isFakeBoldText = true
        binding.textView2.paint.isFakeBoldText = true
        binding.textView4.paint.isFakeBoldText = true
        binding.textView16.paint.isFakeBoldText = true
        binding.textView10.paint.isFakeBoldText = true

        // The bar charts are set up after dashPathEffect is assigned above, because initBarChart
        // reads it.
        initBarChart(binding.barChart2)
        initBarChart(binding.barChart3)
        initBarChart(binding.barChart4)
        initBarChart(binding.barChart1)

        initPieChart(binding.pieChart2)
        initPieChart(binding.pieChart1)
        initPieChart(binding.pieChart4)
        initPieChart(binding.pieChart3)
    }

    override fun initListener() {
        // The totalCount observer is registered first; it relies on initView having already set
        // sharedViewModel.
        onViewInflated()

        val pageObserver = PageBindingObserver(
            this,
            HomeLoadDirectiveHandler(this),
            StatisticsFragmentLambda(this, 1)
        )
        homeLoadBinding = pageObserver
        // The page starts bound to the CONTENT selection.
        pageObserver.bindPage(HomeDefaultSelection.CONTENT)
        // 年份月份选择器
        binding.pickerView.selectedCallback = YearMonthSelectedCallback(0, this)

        // The flag records whether the LiveData already held a value before observe. The same ref
        // object goes into the observer, so it can read and update the flag across deliveries,
        // including the replay that LiveData sends on subscribe once the owner is active.
        val hasChartData = Ref.BooleanRef()
        hasChartData.element = viewModel.chartLiveData.value != null
        viewModel.chartLiveData.observe(
            viewLifecycleOwner,
            LiveDataObserver(17, StatisticsDataObserver(hasChartData, this))
        )

        val hasOverviewData = Ref.BooleanRef()
        hasOverviewData.element = viewModel.overviewLiveData.value != null
        viewModel.overviewLiveData.observe(
            viewLifecycleOwner,
            LiveDataObserver(17, StatisticsDataObserver(this, hasOverviewData))
        )

        // Each listener carries its own index, which picks its action inside
        // StatisticsClickListener.
        binding.textViewBuyInfo.setOnClickListener(StatisticsClickListener(this, 10))
        binding.textView24.setOnClickListener(StatisticsClickListener(this, 0))
        binding.textView23.setOnClickListener(StatisticsClickListener(this, 1))
        binding.textView20.setOnClickListener(StatisticsClickListener(this, 2))
        binding.textView17.setOnClickListener(StatisticsClickListener(this, 3))
        binding.textView15.setOnClickListener(StatisticsClickListener(this, 4))
        binding.textView11.setOnClickListener(StatisticsClickListener(this, 5))
        binding.textView9.setOnClickListener(StatisticsClickListener(this, 6))
        binding.textView7.setOnClickListener(StatisticsClickListener(this, 7))
        binding.textView5.setOnClickListener(StatisticsClickListener(this, 8))
        binding.textView3.setOnClickListener(StatisticsClickListener(this, 9))
        // The saved config reaches the view model before the cards are reordered from that same
        // preference, so both start from one value.
        viewModel.setChartConfig(App.preferences.statisticsChartConfig)
        binding.imageButton1.setOnClickListener(StatisticsClickListener(this, 11))
        updateChartItemVisibility()
    }

    override fun createCustomView(): View {
        return binding.rootView
    }

    /**
     * onTouch事件的回调方法
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // This listener is shared by the line chart and all four bar charts. It adjusts only the
        // parent's interception and never consumes the event.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.x
                touchDownY = event.y
                //通知父控件不要拦截事件
                v.parent.requestDisallowInterceptTouchEvent(true)
            }
            // Releasing the claim on up lets the parent intercept again on the next gesture.
            MotionEvent.ACTION_UP -> {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_MOVE -> {
                //如果x轴的瞬时距离大于y轴上的距离，表示当前进行的是左右滑动，父控件不应拦截
                if (abs(event.x - touchDownX) > abs(event.y - touchDownY)) {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                // A cancelled gesture releases the claim just as up does, so the parent is never
                // left blocked.
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            else -> {}
        }
        // Returning false lets the event still reach the chart's own touch handling.
        return false
    }

}
