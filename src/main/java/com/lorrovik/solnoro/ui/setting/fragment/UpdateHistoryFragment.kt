/*
 * Shows the version update history in a bottom sheet, with the list filled from the repository
 * when the view is set up. createContentView and initView both read the lazily built binding, so
 * whichever runs first creates it and both use the same views. Closing the sheet runs the optional
 * dismiss callback.
 */
package com.lorrovik.solnoro.ui.setting.fragment

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lorrovik.common.base.bottom_sheet.BaseSuperBottomSheetFragment
import com.lorrovik.common.widget.recycler.MyLinearLayoutManager
import com.lorrovik.data.repository.VersionHistoryRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.setting.activity.UpdateHistoryLazyInitializer
import com.lorrovik.solnoro.ui.setting.adapter.VersionHistoryAdapter
import databinding.FragmentUpdateHistoryBinding
import com.lorrovik.solnoro.mvp.presenter.setting.UpdateHistoryPresenter

/**
 * 版本升级历史底部弹层.
 */
class UpdateHistoryFragment :
  BaseSuperBottomSheetFragment<UpdateHistoryPresenter>() {
  /**
   * Optional hook run after the sheet is dismissed; if it stays null, dismissal does nothing
   * extra.
   */
  var dismissCallback: (() -> Unit)? = null
  /**
   * Assigned only in initView, so reading it before initView has run throws
   * UninitializedPropertyAccessException.
   */
  lateinit var adapter: VersionHistoryAdapter

  private val binding: FragmentUpdateHistoryBinding by lazy(initializer = UpdateHistoryLazyInitializer(1, this))
  override fun initPresenter() {
    presenter = UpdateHistoryPresenter()
  }

  override fun createContentView(): View = binding.root

  override fun initView() {
    val tvTitle: TextView = binding.titleBar.findViewById(R.id.tv_title)
    tvTitle.text = tvTitle.context.getString(R.string.title_update_history)
    tvTitle.paint.isFakeBoldText = true
    val versionHistoryList = VersionHistoryRepository.versionHistoryList
    // The fragment's context is passed as is, and it is null while the fragment is detached.
    val versionHistory = VersionHistoryRepository.getVersionHistory(context)
    adapter = VersionHistoryAdapter(R.layout.item_version_history, versionHistory)
    val bindLinearLayoutManager: MyLinearLayoutManager = MyLinearLayoutManager(context)
    binding.recyclerView.layoutManager = bindLinearLayoutManager
    binding.recyclerView.adapter = adapter
    adapter.notifyDataSetChanged()
  }

  override fun onDismiss(dialog: DialogInterface) {
    // The base dismissal runs first, so the callback fires only after the sheet has finished
    // closing.
    super.onDismiss(dialog)
    dismissCallback?.invoke()
  }

  /**
   * WRAP_CONTENT makes the sheet as tall as its content rather than a fixed height.
   */
  override fun getSheetHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

  companion object {
    const val DEFAULT_POSITION = 0
  }
}
