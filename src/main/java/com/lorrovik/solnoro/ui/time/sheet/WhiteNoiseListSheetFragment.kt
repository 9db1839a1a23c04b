/*
 * Shows a bottom sheet of white-noise items in a two-column grid and hands item taps to a
 * presenter. initPresenter creates the presenter and takes its view model, initView builds the
 * adapter over that view model's list, and initListener then wires observers and starts the load,
 * so that order is required. The whole grid is redrawn when the list data or download progress
 * changes, and the sheet closes when the activation state emits.
 */
package com.lorrovik.solnoro.ui.time.sheet

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.base.bottom_sheet.BaseSuperBottomSheetFragment
import com.lorrovik.common.helper.setting.SpSecuritySettingHelper
import com.lorrovik.common.widget.recycler.MyGridLayoutManager
import com.lorrovik.solnoro.mvp.presenter.time.WhiteNoiseListPresenter
import com.lorrovik.solnoro.ui.time.adapter.WhiteNoiseListAdapter
import com.lorrovik.solnoro.viewmodel.time.WhiteNoiseViewModel
import contract.IWhiteNoiseListView
import databinding.SheetWhiteNoiseListBinding
import app.common.ui.widget.decoration.GridSpacingItemDecoration

/**
 * @desc   : 白噪音列表弹窗
 */
@SuppressLint("NotifyDataSetChanged")
class WhiteNoiseListSheetFragment(val args: Args) :
  BaseSuperBottomSheetFragment<WhiteNoiseListPresenter>(), IWhiteNoiseListView {

  /**
   * A fragment the system recreates uses this no-argument constructor, so args then holds the
   * default bookId of 0, which initPresenter skips while stateRestored is set.
   */
  constructor() : this(Args())

  private val binding by lazy { SheetWhiteNoiseListBinding.inflate(layoutInflater) }
  private lateinit var adapter: WhiteNoiseListAdapter
  /**
   * Set in initPresenter; initView and initListener both read it.
   */
  private lateinit var viewMode: WhiteNoiseViewModel
  private val spSecuritySettingHelper by lazy { SpSecuritySettingHelper.getInstance(requireContext()) }

  override fun initPresenter() {
    presenter = WhiteNoiseListPresenter(this)
    viewMode = presenter.viewModel
    // Only a freshly created sheet hands its arguments to the view model
    if (!stateRestored) {
      viewMode.bookId = args.bookId
    }
  }

  override fun getSheetHeight(): Int {
    return ViewGroup.LayoutParams.WRAP_CONTENT
  }

  override fun createContentView(): View = binding.root

  override fun initListener() {
    observeEvents()
    // 观察白噪音数据列表数据
    viewMode.whiteNoiseListLiveData.observe(this) {
      adapter.notifyDataSetChanged()
    }
    // Only the position of the tapped child view reaches the presenter.
    adapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
      presenter.handleOnSelected(i)
    }
    // Started after the observer above is attached, so a list posted to whiteNoiseListLiveData
    // redraws the grid.
    presenter.loadWhiteNoiseList()
  }

  override fun initView() {
    val titleView = binding.header.findViewById<TextView>(2131298212)
    titleView.text = getString(2131888242)
    titleView.paint.isFakeBoldText = true
    binding.recyclerView.layoutManager = MyGridLayoutManager(activity, 2)
    val spacing = resources.getDimension(2131165404).toInt()
    binding.recyclerView.addItemDecoration(GridSpacingItemDecoration().apply {
      includeEdge = true
      horizontalSpacing = spacing
      verticalSpacing = spacing
      leftEdge = spacing
      topEdge = spacing
      rightEdge = spacing
      bottomEdge = spacing
    })
    // The adapter reads the view model's own whiteNoiseList, so each notifyDataSetChanged shows
    // whatever that list currently holds.
    adapter = WhiteNoiseListAdapter(this, viewMode, viewMode.whiteNoiseList)
    adapter.setHasStableIds(true)
    binding.recyclerView.adapter = adapter
  }

  override fun observeEvents() {
    LiveEventBus
      .get<Any>("action_white_noise_download_progress_changed")
      .observe(this) {
        adapter.notifyDataSetChanged()
      }
    // Any emission closes the sheet, whatever value it carries.
    spSecuritySettingHelper.activateStateLiveData
      .observe(this) {
        dismiss()
      }
  }

  override fun onDestroyView() {
    adapter.compositeDisposable.dispose()
    super.onDestroyView()
  }

  class Args {
    @JvmField
    var bookId: Long = 0L
  }

}
