/*
 * Shows one month of a reading calendar as a seven-column grid and lets the user check in reading
 * for a selected day. The month comes from the fragment arguments into the SyncViewModel that the
 * presenter supplies. The adapter and grid decoration read that view model, and dayListLiveData
 * changes redraw the grid. Setting changes, chart-type changes and parent view-model updates all
 * call presenter.loadCalendar(). A dialog check-in goes through presenter.save, and
 * onCheckInSuccess then closes the dialog, reloads the calendar and posts bus events.
 */
package com.lorrovik.solnoro.ui.common.fragment.read_calendar

import android.view.View
import android.widget.Toast
import ui.binding.CircleProgressHolder
import app.calendar.ui.CalendarItemListener
import app.calendar.ui.ViewPagerTouchInterceptor
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.base.fragment.BaseFragment
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.widget.recycler.MyGridLayoutManager
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.common.ReadCalendarPresenter
import com.lorrovik.solnoro.ui.common.dialog.CheckInDialog
import com.lorrovik.solnoro.ui.common.dialog.CheckInDialogListener
import com.lorrovik.solnoro.ui.common.fragment.read_calendar.adapter.ReadCalendarAdapter
import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment
import com.lorrovik.solnoro.viewmodel.common.LiveDataViewModel
import com.lorrovik.solnoro.viewmodel.common.SyncViewModel
import app.calendar.EventGridDecoration
import app.label.SqlUtil
import app.lifecycle.DetachableMarker
import app.network2.AppUtils

class ReadCalendarFragment : BaseFragment<ReadCalendarPresenter>(),
  DetachableMarker,
  CheckInDialogListener {

  val binding by lazy { CircleProgressHolder(this) }


  private lateinit var parentViewModel: LiveDataViewModel
  lateinit var viewModel: SyncViewModel
  /**
   * Kept from onRecordClick so onCheckInSuccess can dismiss the same dialog after the save
   * finishes.
   */
  private var checkInDialog: CheckInDialog? = null

  /**
   * 列表适配器
   */
  val adapter by lazy {
    // Lazy because viewModel is only assigned in initView, so the adapter must not be touched
    // before that runs.
    ReadCalendarAdapter(requireContext(), viewModel = viewModel)
  }

  override fun initView() {
    presenter = ReadCalendarPresenter(requireActivity(), this)
    viewModel = presenter.calendarViewModel
    parentViewModel = presenter.commonViewModel

    // Without arguments, monthTimeMillis keeps whatever value the view model already had.
    arguments?.let {
      viewModel.monthTimeMillis = it.getLong("ARG_MONTH_TIME_MILLIS")
    }
  }

  override fun initData() {
    // Seven columns give one column per weekday.
    binding.recyclerView.layoutManager = MyGridLayoutManager(requireContext(), 7)
    // The decoration receives the eventList reference at setup time.
    binding.recyclerView.addItemDecoration(EventGridDecoration(requireContext(), viewModel.eventList))
    binding.recyclerView.setOnTouchListener(ViewPagerTouchInterceptor())
    binding.recyclerView.adapter = adapter
  }


  override fun initListener() {

    // 监听当前月日历数据
    viewModel.dayListLiveData.observe(this) {
      adapter.notifyDataSetChanged()
    }

    adapter.setOnItemClickListener(CalendarItemListener(this@ReadCalendarFragment))
    adapter.setOnItemLongClickListener(CalendarItemListener(this@ReadCalendarFragment))

    // 监听阅读行为设置
    LiveEventBus.get<Any>("READ_BEHAVIOR_SETTING_CHANGED")
      .observe(this) {
        presenter.loadCalendar()
      }

    // 监听热力图显示类型的修改
    appViewModel.chartLiveData.observe(this) {
      presenter.loadCalendar()
    }

    parentViewModel.liveData.observe(this) {
      presenter.loadCalendar()
    }
  }

  override fun createCustomView(): View {
    return binding.root
  }


  override fun onRecordClick(
    checkInDialog: CheckInDialog,
    bookId: Long,
    book: Book,
    position: Int
  ) {
    // Without a selected day nothing is saved and the dialog stays open; a selected day with a
    // null date throws.
    this@ReadCalendarFragment.checkInDialog = checkInDialog
    viewModel.selectedDay?.let {
      presenter.save(book, position, it.date!!.time)
    }
  }

  override fun onCancel(checkInDialog: CheckInDialog) {
    checkInDialog.dismiss()
  }

  override fun onResume() {
    super.onResume()
    // Skips reloading on every resume once data has loaded; the observers still reload on changes.
    if (!viewModel.loaded) {
      presenter.loadCalendar()
    }
  }

  /**
   * 阅读打卡成功
   */
  fun onCheckInSuccess() {
    // Falls back to the application context when the fragment is already detached, so the toast
    // can still show.
    android.widget.Toast.makeText(
        (context ?: AppUtils.getAppContext()),
        (context ?: AppUtils.getAppContext()).getString(R.string.check_in_success),
        Toast.LENGTH_SHORT
    ).show()
    checkInDialog?.dismiss()
    // 更新日历数据
    presenter.loadCalendar()
    // 通知'最近阅读'更新
    LiveEventBus.get<Any>("action_update_recent_book_list").post("")
    // 通知图表更新
    LiveEventBus.get<Any>("action_change_heat_chart_show_data").post(
        Pair(
            Triple(
                0,
                appViewModel.currentHeatType(),
                ReadingFragment::class.java.canonicalName
            ), null
        )
    )
  }

}
