/*
 * Routes window-inset, tab-setup and list-click callbacks from the note manager screen back into
 * its activity. Bar heights become paddings and activity state; a header click may open tag
 * management, while a tag click records its id in the view model and switches tabs.
 */
package com.lorrovik.solnoro.ui.note.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.lorrovik.common.model.vo.SectionItem
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.solnoro.R

/**
 * 书摘管理页面的点击事件分发处理类
 *
 */
class NoteManagerClickHandler(
  val activity: NoteManagerActivity
) : WindowInsetsHost.WindowInsetsListener,
    OnInsetsListener,
    BaseQuickAdapter.OnItemClickListener {

  override fun onApplyWindowInsets(
    view: android.view.View,
    insets: WindowInsetsHost.WindowInsetsCompat
  ): WindowInsetsHost.WindowInsetsCompat {
    // 1 为状态栏，2 为导航栏
    val statusInsets = insets.getInsets(1)
    val navigationInsets = insets.getInsets(2)
    val statusHeight = statusInsets.top
    val navigationHeight = navigationInsets.bottom
    activity.selectedTabState.value = navigationHeight
    activity.applyTopInset(statusHeight)
    activity.drawerBinding.drawerContent.apply {
      // Drawer content clears the status bar at the top and the navigation bar at the bottom; the
      // content view below only pads its bottom.
      setPadding(paddingLeft, statusHeight, paddingRight, navigationHeight)
    }
    activity.drawerBinding.contentView.apply {
      setPadding(paddingLeft, paddingTop, paddingRight, navigationHeight)
    }
    return insets
  }

  override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    tab.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(activity.tabTitles[position])
    // Each configured tab re-sends the view model's current tab, not the tab at position.
    activity.onTabChanged(activity.viewModel.currentTab)
  }

  override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: android.view.View, position: Int) {
    val item: SectionItem<Tag> = activity.viewModel.sectionItems[position] as SectionItem<Tag>
    if (item.isHeader) {
      // Only the header whose text equals the tag manager string navigates; other headers do
      // nothing.
      if (item.header == stringOf(R.string.tag_manager)) {
        TagManageNavigator.navigateToTagManage(activity, 1)
      }
    } else {
      activity.viewModel.let { vm ->
        vm.selectedItemId = item.t.id
        vm.idTrigger.value = vm.selectedItemId
      }
      activity.drawerBinding.drawerTabs.selectTab(5)
      adapter.notifyDataSetChanged()
    }
  }
}
