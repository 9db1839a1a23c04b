/*
 * Builds timeline render items from the initial data's items and item info, running the build on
 * the presenter's dispatcher.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics

import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineComposables
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineRenderItem
import kotlinx.coroutines.withContext

/**
 * 时间轴数据加载器
 * 在 presenter 的调度器上执行时间轴项构建
 */
class TimelineDataLoader(private val presenter: TimelinePresenter2, private val data: TimelineInitialData) {
    /**
     * withContext suspends the caller until the build finishes, then returns its list, whatever
     * context invokes this.
     */
    suspend operator fun invoke(): List<TimelineRenderItem> = withContext(presenter.dispatcher) {
        TimelineComposables.buildTimelineItems(data.items, data.itemInfo)
    }
}
