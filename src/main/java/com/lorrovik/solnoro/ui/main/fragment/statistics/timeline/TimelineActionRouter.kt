package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline

/**
 * Timeline 列表动作分发器。
 *
 * @property handler 回调处理器。
 * @property target 当前操作的渲染 item。
 */
internal class TimelineActionRouter(
    @JvmField val handler: TimelineListActions,
    @JvmField val target: TimelineRenderItem,
    @JvmField val switchId: Int
) : (String) -> Unit {

    /**
     * 将组件层回调转发给处理器。
     */
    override fun invoke(actionId: String) {
        // Every call forwards the same target captured at construction, paired with the given
        // actionId.
        handler.onMenuAction.invoke(target, actionId)
    }
}
