package com.lorrovik.solnoro.ui.main.container

import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

/**
 * 容器页面标签选中监听。
 *
 * @property kind 监听目标类型。
 * @property target 绑定的 HomeNestedTabMediator 或 ViewPager。
 * @constructor 创建标签选中监听实例。
 */
class TabSelectionAction(
    private val kind: Int,
    private val target: Any,
) : TabLayout.OnTabSelectedListener {

    /**
     * 选中 Tab 项后回调此方法。
     *
     * @param tab 被选中的 Tab 项。
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        // The target must match the kind: a HomeNestedTabMediator for KIND_MEDIATOR, and a
        // ViewPager otherwise. A mismatch throws ClassCastException.
        when (kind) {
            KIND_MEDIATOR -> {
                val controller = (target as HomeNestedTabMediator).tabSyncController
                val position = tab.position
                // Selections made while isSyncing is set are dropped, so a tab update driven by
                // the pager does not sync back.
                if (!controller.isSyncing) {
                    controller.onSync(position)
                    controller.tabSelectedCallback(position)
                }
            }

            else -> (target as ViewPager).setCurrentItem(tab.position)
        }
    }

    /**
     * 取消选中 Tab 项后回调此方法。
     *
     * @param tab 被取消选中的 Tab 项。
     */
    override fun onTabUnselected(tab: TabLayout.Tab) = Unit

    /**
     * 重新选中 Tab 项后回调此方法。
     *
     * @param tab 被重新选中的 Tab 项。
     */
    override fun onTabReselected(tab: TabLayout.Tab) = Unit

    private companion object {
        const val KIND_MEDIATOR = 0
    }
}
