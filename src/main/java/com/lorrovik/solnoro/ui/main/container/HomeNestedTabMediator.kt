/*
 * Keeps a TabLayout and a ViewPager2 mirroring each other's selection while attached. attach
 * rebuilds the tabs from tabTitles, registers a tab listener and a page callback that both hold
 * this object, then pushes the pager's current page through tabSyncController. detach removes both
 * again. The controller's isSyncing flag makes the tab listener ignore selections made during a
 * sync, so they are not sent back. attach may not run twice without a detach in between.
 */
package com.lorrovik.solnoro.ui.main.container

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import ui.listeners.ContainerPageCallback
import ui.sync.TabSyncController

/**
 * 首页嵌套页中联动 TabLayout 与 ViewPager2 的挂载器。
 */
class HomeNestedTabMediator(
    @JvmField val tabLayout: TabLayout,
    @JvmField val viewPager: ViewPager2,
    val tabTitles: ArrayList<CharSequence>,
    onSync: (Int) -> Unit,
) {

    /** 分页器的滚动状态记录。 */
    @JvmField var previousScrollState = 0
    @JvmField var scrollState = 0

    /** 首页 Tab 的双向同步控制器。 */
    val tabSyncController = TabSyncController(
        onSync = onSync,
        callback = TabSyncCallback(this, 0),
        callback2 = TabSyncCallback(this, 1),
    )

    /** 页内 Tab 的选中事件回调实现。 */
    private val tabSelectionAction = TabSelectionAction(0, this)

    /** 首页嵌套页的分页回调适配器。 */
    private val pageChangeCallback = ContainerPageCallback(1, this)

    /** 是否已完成首页 Tab 与首页嵌套页的双向绑定。 */
    private var attached = false

    /**
     * 解除首页嵌套页对宿主 Tab 与分页器状态的订阅关系；未绑定时不做任何处理。
     */
    fun detach() {
        // Calling detach when not attached, or calling it twice, is a no-op.
        if (!attached) {
            return
        }
        attached = false

        tabLayout.removeOnTabSelectedListener(tabSelectionAction)
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * 建立首页 Tab 与首页嵌套页之间的状态镜像。
     */
    fun attach() {
        // A second attach would register the listener and callback twice, so it throws instead.
        check(!attached) { "HomeNestedTabMediator is already attached" }

        val adapter = checkNotNull(viewPager.adapter) {
            "ViewPager2 must have an adapter before attaching tabs"
        }
        // Each page needs exactly one tab. A mismatch throws before any state or tab changes.
        require(adapter.itemCount == tabTitles.size) {
            "Tab title count (${tabTitles.size}) must match page count (${adapter.itemCount})"
        }

        attached = true
        tabLayout.removeAllTabs()
        tabTitles.forEach { title ->
            val tab = tabLayout.newTab().apply {
                text = title
            }
            tabLayout.addTab(tab, false)
        }

        tabLayout.addOnTabSelectedListener(tabSelectionAction)
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
        val currentItem = viewPager.currentItem
        // 同步期间置位标记，避免 Tab 选中回调再次触发同步
        tabSyncController.isSyncing = true
        // finally clears the flag even if the callback throws, so later tab selections are not
        // ignored.
        try {
            tabSyncController.pageSelectedCallback(currentItem)
        } finally {
            tabSyncController.isSyncing = false
        }
    }

}
