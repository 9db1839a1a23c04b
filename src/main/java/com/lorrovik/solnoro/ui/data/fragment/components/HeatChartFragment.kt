/*
 * Shows a heat chart inside a fragment whose presenter, created in initView, also supplies the
 * view model, so initView must run before initListener, onResume or any load. Loads start in three
 * ways: once in initListener for a ReadingFragment host, in onResume when the formatted day
 * differs from lastDate, and through four event bus channels tied to the view lifecycle.
 * setChartData pushes the loaded marks into the chart view. A fragment whose arguments mark it as
 * parent-managed skips both the initListener and the onResume loads.
 */
package com.lorrovik.solnoro.ui.data.fragment.components

import android.view.View
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.base.fragment.BaseFragment
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.data.HeatChartDataPresenter
import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment
import com.lorrovik.solnoro.ui.main.fragment.statistics.StatisticsFragment
import contract.HeatChartCallbacks
import ui.binding.CirclePreviewBinding
import events.EventCallback
import com.lorrovik.solnoro.ui.data.fragment.components.HeatChartScroller as ChartYearRunnable
import heatchart.HeatChartStatisticsCallback
import heatchart.HeatChartViewCreator
import kotlin.Lazy
import app.ui.util2.DateFormatter
import kotlin.lazy
import viewmodel.HeatChartViewModel
import java.util.Calendar
import java.util.Date

class HeatChartFragment :
    BaseFragment<HeatChartDataPresenter>(),
    HeatChartCallbacks {
    /**
     * The binding is inflated on first access through viewBinding, using the fragment's
     * layoutInflater.
     */
    val binding: Lazy<CirclePreviewBinding> = lazy { CirclePreviewBinding.inflate(layoutInflater) }
    lateinit var viewModel: HeatChartViewModel
    /**
     * The "yyyy-MM-dd" format makes a plain string comparison in onResume detect a change of
     * calendar day.
     */
    var lastDate: String = DateFormatter.format("yyyy-MM-dd", Date(System.currentTimeMillis()))
    val viewBinding: CirclePreviewBinding
        get() = binding.value

    override fun initView() {
        presenter = HeatChartDataPresenter(this)
        viewModel = presenter.viewModel
    }

    override fun initData() {
        applyChartTheme()
    }

    override fun initListener() {
        initListener2()
        viewBinding.chartView.isClickable = true
        viewBinding.chartView.controller = HeatChartViewCreator(this, 1)
        val parentClassName = tag ?: ""
        // The fragment tag stands for the host class, and a null tag becomes an empty string that
        // matches no class name. This load copies the statistics data type into the view model and
        // passes null as the end date.
        if (parentClassName == ReadingFragment::class.java.canonicalName && !isParentManaged()) {
            viewModel.chartSettings = component.heatChartStatisticsDataType
            presenter.loadData(
                viewModel.startDate,
                null,
                viewModel.chartSettings
            )
        }

    }

    override fun onResume() {
        if (!isParentManaged()) {
            val now = DateFormatter.format("yyyy-MM-dd", Date(System.currentTimeMillis()))
            // This reloads only when the day has changed since the last load, such as after
            // midnight passes while the fragment is paused.
            if (now != lastDate) {
                val parentClassName = tag ?: ""
                if (parentClassName == StatisticsFragment::class.java.canonicalName) {
                    presenter.loadData(
                        viewModel.startDate,
                        viewModel.endDate,
                        viewModel.chartSettings
                    )
                } else {
                    // Hosts other than StatisticsFragment load from start 0 with setting 3 instead
                    // of the view model's start date and settings.
                    presenter.loadData(
                        0,
                        viewModel.endDate,
                        3
                    )
                }
                // lastDate is updated only after a load, so a later resume on the same day does
                // nothing.
                lastDate = now
            }
        }
        super.onResume()
    }

    override fun initListener2() {
        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
        // Channels that share a callback class are told apart by its second argument.
        LiveEventBus.get<Any>("action_change_heat_chart_show_data")
            .observe(viewLifecycleOwner, Observer(EventCallback(2, this)))
        LiveEventBus.get<Any>("action_read_time_record_changed")
            .observe(viewLifecycleOwner, Observer(HeatChartStatisticsCallback(this, 0)))
        LiveEventBus.get<Any>("action_heat_chart_setting_changed")
            .observe(viewLifecycleOwner, Observer(HeatChartViewCreator(this, 0)))
        LiveEventBus.get<Any>("action_check_in")
            .observe(viewLifecycleOwner, Observer(HeatChartStatisticsCallback(this, 1)))
    }

    override fun createCustomView(): View {
        return viewBinding.root
    }

    fun applyChartTheme() {
        val historyChartBgType =
            component.sharedPreferences.getInt(
                "reading_heat_chart_bg_type",
                0
            )
        // The configured text colour only applies to a custom background outside the statistics page
        val baseTextColor = if (historyChartBgType == 1) {
            val parentClassName = tag ?: ""
            // The statistics page always uses the surface_highlight colour, even with a custom
            // background.
            if (parentClassName == StatisticsFragment::class.java.canonicalName) {
                context.getColor(R.color.surface_highlight)
            } else {
                // This falls back to surface_highlight when either the config or its textColor is
                // null.
                component.heatChartBgConfig?.textColor ?: context.getColor(R.color.surface_highlight)
            }
        } else {
            context.getColor(R.color.surface_highlight)
        }
        viewBinding.chartView.applyStyle(
            textColor = baseTextColor,
        )
    }

    fun setChartData(
        marks: List<*>,
        startDate: Date,
        endDate: Date,
        year: Int?,
        notifyChange: Boolean,
    ) {
        // When notifyChange is true, only the marks are replaced and the chart keeps its year and
        // range. Otherwise the data is set in full.
        if (notifyChange) {
            viewBinding.chartView.data = marks
        } else {
            // The year comes from startDate in the default time zone. For example, a startDate in
            // January of year Y gives a chartYear of Y.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = startDate.time
            val chartYear = calendar.get(Calendar.YEAR)
            viewBinding.chartView.setData(marks, chartYear, startDate, endDate)
            year?.let {
                // Posting the scroll runs it after the chart has handled the new data. It only
                // happens when a target year is given.
                viewBinding.chartView.post(ChartYearRunnable(this@HeatChartFragment, chartYear, year))
            }
        }
    }

    fun isParentManaged(): Boolean {
        // Comparing with == true makes missing arguments count as not parent-managed.
        return arguments?.getBoolean("parent_managed", false) == true
    }
}
